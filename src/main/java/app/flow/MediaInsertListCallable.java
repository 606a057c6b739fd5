/*
 * Inserts a whole list of Media rows through the DAO's insertion adapter in a single transaction.
 * Either every row is written, or, if any insert throws, none of them are.
 */
package app.flow;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class MediaInsertListCallable implements Callable<Unit> {
    public final MediaDaoImpl dao;
    public final List medias;

    public MediaInsertListCallable(MediaDaoImpl mediaDaoImpl, List list) {
        this.dao = mediaDaoImpl;
        this.medias = list;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        MediaDaoImpl mediaDaoImpl = this.dao;
        RoomDatabase database = mediaDaoImpl.database;
        database.beginTransaction();
        try {
            mediaDaoImpl.insertionAdapter.insert(this.medias);
            // Reached only when every insert succeeded. The catch ends the transaction without
            // this mark, which rolls back the rows already inserted.
            database.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            database.endTransaction();
            return unit;
        } catch (Throwable th) {
            database.endTransaction();
            throw th;
        }
    }
}
