/*
 * Wraps the inherited savePrograms body as a one-argument Kotlin function so Room's
 * withTransaction can run it, with the network id and program list fixed at construction.
 */
package app.flow;

import java.util.List;

public final class ReplaceNetworkProgramsTransaction implements kotlin.jvm.functions.Function1 {

    public final ProgramDao_Impl programDao;
    public final String networkId;
    public final List programs;

    public ReplaceNetworkProgramsTransaction(ProgramDao_Impl programDao, String networkId, List programs) {
        this.programDao = programDao;
        this.networkId = networkId;
        this.programs = programs;
    }

    @Override
    public final Object invoke(Object paramContinuation) {
        // The argument must be a Continuation, or the cast throws ClassCastException.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) paramContinuation;
        // Returns whatever the inherited body returns, which for a suspend call can be the
        // suspension marker rather than a finished value.
        return programDao.savePrograms$super(networkId, programs, continuation);
    }
}
