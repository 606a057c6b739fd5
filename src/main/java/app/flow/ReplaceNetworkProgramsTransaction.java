package app.flow;

import java.util.List;

/**
 * Captures the DAO, network and new program list so the work can run later with the continuation
 * given to b.
 */
public final class ReplaceNetworkProgramsTransaction implements N9.l_2 {

    public final ProgramDao_Impl programDao;
    public final String networkId;
    public final List programs;

    public ReplaceNetworkProgramsTransaction(ProgramDao_Impl programDao, String networkId, List programs) {
        this.programDao = programDao;
        this.networkId = networkId;
        this.programs = programs;
    }

    @Override
    public final Object b(Object paramContinuation) {
        // The argument must be an E9.f_2, or the cast throws ClassCastException.
        E9.f_2 continuation = (E9.f_2) paramContinuation;
        return ProgramLoader.loadProgramsSuspend(programDao, networkId, programs, continuation);
    }
}
