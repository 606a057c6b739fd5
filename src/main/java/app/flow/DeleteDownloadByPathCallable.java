package app.flow;

import java.util.concurrent.Callable;

/**
 * Runs the statement from deletionAdapter for one path and returns the Integer produced by o().
 */
public final class DeleteDownloadByPathCallable implements Callable<Integer> {

    public final DownloadDaoImpl downloadDao;
    public final String path;

    public DeleteDownloadByPathCallable(DownloadDaoImpl downloadDao, String path) {
        this.downloadDao = downloadDao;
        this.path = path;
    }

    @Override
    public final Integer call() {
        final M0.f_2 _stmt = downloadDao.deletionAdapter.a();
        I0.q_2 _db = downloadDao.database;
        int _argIndex = 1;
        if (path == null) {
            _stmt.W(_argIndex);
        } else {
            _stmt.l(_argIndex, path);
        }
        Integer __result;
        // The inner finally always calls k(). The outer one then always passes the statement to
        // deletionAdapter.c, even if o throws.
        try {
            _db.c();
            try {
                __result = _stmt.o();
                _db.o();
            } finally {
                _db.k();
            }
        } finally {
            downloadDao.deletionAdapter.c(_stmt);
        }
        return __result;
    }

}
