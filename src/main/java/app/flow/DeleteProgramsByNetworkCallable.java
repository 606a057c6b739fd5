/*
 * Deletes all program rows for one network through the DAO's shared delete statement, inside a
 * transaction. It returns Unit because the affected row count is dropped.
 */
package app.flow;

import java.util.concurrent.Callable;

public final class DeleteProgramsByNetworkCallable implements Callable<kotlin.Unit> {

    public final ProgramDao_Impl programDao;
    public final String networkId;

    public DeleteProgramsByNetworkCallable(ProgramDao_Impl programDao, String networkId) {
        this.programDao = programDao;
        this.networkId = networkId;
    }

    @Override
    public final kotlin.Unit call() {
        // Borrowed from the DAO's shared statement; the outer finally releases it so the shared
        // instance comes back even if the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = programDao.deleteByNetworkStatement.acquire();
        androidx.room.RoomDatabase _db = programDao.database;
        int _argIndex = 1;
        if (networkId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, networkId);
        }
        kotlin.Unit __result;
        try {
            _db.beginTransaction();
            try {
                // The number of deleted rows is computed but not used.
                _stmt.executeUpdateDelete();
                _db.setTransactionSuccessful();
                __result = kotlin.Unit.INSTANCE;
            } finally {
                _db.endTransaction();
            }
        } finally {
            programDao.deleteByNetworkStatement.release(_stmt);
        }
        return __result;
    }
}
