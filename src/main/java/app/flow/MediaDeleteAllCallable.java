/*
 * Empties the medias table in one transaction and returns Unit. The statement is acquired before
 * the transaction opens and released in the outer finally. It is therefore handed back whether the
 * transaction start, the delete or the commit fails.
 */
package app.flow;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MediaDeleteAllCallable implements Callable<Unit> {
    public final MediaDaoImpl database;

    public MediaDeleteAllCallable(MediaDaoImpl mediaDaoImpl) {
        this.database = mediaDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        MediaDaoImpl mediaDaoImpl = this.database;
        SharedSQLiteStatement deleteAllStatement = mediaDaoImpl.deleteAllAdapter;
        RoomDatabase roomDatabase = mediaDaoImpl.database;
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        Unit unit;
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only if the delete did not throw. On failure, endTransaction runs
                // without this mark and rolls the delete back.
                roomDatabase.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            deleteAllStatement.release(statement);
        }
        return unit;
    }
}
