/*
 * Deletes one Media row by its numeric id inside a transaction and returns Unit. It uses the DAO's
 * deletion adapter only as a shared statement. It binds the id itself instead of going through the
 * adapter's bind, executes the delete, releases the statement and then commits.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Media;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MediaDeleteCallable implements Callable<Unit> {
    public final MediaDaoImpl dao;
    public final Media media;

    public MediaDeleteCallable(MediaDaoImpl mediaDaoImpl, Media media) {
        this.dao = mediaDaoImpl;
        this.media = media;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        MediaDaoImpl mediaDaoImpl = this.dao;
        RoomDatabase database = mediaDaoImpl.database;
        database.beginTransaction();
        try {
            SharedSQLiteStatement deletionStatement = mediaDaoImpl.deletionAdapter;
            Media media = this.media;
            SupportSQLiteStatement statement = deletionStatement.acquire();
            try {
                // Position 1 is the WHERE id placeholder of the adapter's DELETE statement.
                statement.bindLong(1, media.id);
                statement.executeUpdateDelete();
                deletionStatement.release(statement);
                database.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                // On the success path the transaction ends here. On failure the inner catch first
                // releases the statement and rethrows, then the outer catch ends the transaction
                // without the success mark.
                database.endTransaction();
                return unit;
            } catch (Throwable th) {
                deletionStatement.release(statement);
                throw th;
            }
        } catch (Throwable th2) {
            database.endTransaction();
            throw th2;
        }
    }
}
