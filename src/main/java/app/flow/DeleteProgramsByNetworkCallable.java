package app.flow;

import java.util.concurrent.Callable;

public final class DeleteProgramsByNetworkCallable implements Callable<A9.A_2> {

    public final ProgramDao_Impl programDao;
    public final String networkId;

    public DeleteProgramsByNetworkCallable(ProgramDao_Impl programDao, String networkId) {
        this.programDao = programDao;
        this.networkId = networkId;
    }

    @Override
    public final A9.A_2 call() {
        final M0.f_2 _stmt = programDao.deleteByNetworkStatement.a();
        I0.q_2 _db = programDao.database;
        int _argIndex = 1;
        // If a NULL reaches network = ?, SQL equality never holds, so no rows are deleted.
        if (networkId == null) {
            _stmt.W(_argIndex);
        } else {
            _stmt.l(_argIndex, networkId);
        }
        A9.A_2 __result;
        // The inner finally always runs k on the database. The outer finally then always passes
        // the statement to c, even if o throws.
        try {
            _db.c();
            try {
                _stmt.o();
                _db.o();
                __result = A9.A_2.a;
            } finally {
                _db.k();
            }
        } finally {
            programDao.deleteByNetworkStatement.c(_stmt);
        }
        return __result;
    }
}
