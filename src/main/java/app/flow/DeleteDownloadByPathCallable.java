/*
 * Runs a one-argument delete through the prepared statement that the download DAO shares, inside a
 * transaction, and returns how many rows it removed.
 */
package app.flow;

import java.util.concurrent.Callable;

public final class DeleteDownloadByPathCallable implements Callable<Integer> {

    public final DownloadDaoImpl downloadDao;
    public final String path;

    public DeleteDownloadByPathCallable(DownloadDaoImpl downloadDao, String path) {
        this.downloadDao = downloadDao;
        this.path = path;
    }

    @Override
    public final Integer call() {
        // The statement is borrowed from the DAO's shared instance and must be handed back in the
        // outer finally, even when binding or the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = downloadDao.__preparedStmtOfDeleteById.acquire();
        androidx.room.RoomDatabase _db = downloadDao.database;
        // Bind indexes in SQLite statements start at 1, so the path fills the first placeholder.
        int _argIndex = 1;
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        Integer __result;
        try {
            _db.beginTransaction();
            try {
                // The affected row count becomes the result; it is 0 when no row matched.
                __result = _stmt.executeUpdateDelete();
                _db.setTransactionSuccessful();
            } finally {
                _db.endTransaction();
            }
        } finally {
            downloadDao.__preparedStmtOfDeleteById.release(_stmt);
        }
        return __result;
    }

}
