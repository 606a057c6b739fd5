package app.flow;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertDownloadsCallable implements Callable<A9.A_2> {

    public final ProgramDao_Impl programDao;
    public final List programs;

    public InsertDownloadsCallable(ProgramDao_Impl programDao, List programs) {
        this.programDao = programDao;
        this.programs = programs;
    }

    @Override
    public final A9.A_2 call() {
        final I0.q_2 _db = programDao.database;
        _db.c();
        try {
            // The whole list goes through the programs insert adapter in one call between c() and
            // k(). k() runs even if the insert throws.
            programDao.insertAdapter.e(programs);
            _db.o();
            return A9.A_2.a;
        } finally {
            _db.k();
        }
    }
}
