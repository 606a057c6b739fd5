/*
 * Runs the medias table operations on the given Room database. runStep clears the whole table in a
 * write transaction through MediaDeleteAllCallable. resumeStep reads the row with the smallest
 * timestamp through OldestMediaQueryCallable. collect wraps the inherited collect logic in a Room
 * transaction, so all of its database calls commit or roll back together. The insertion, deletion
 * and delete-all adapters are fields so the callables in this package can reach them.
 */
package app.flow;

import android.os.CancellationSignal;

import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import com.jalmeno.mediaclient.data.local.models.Media;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

public final class MediaDaoImpl extends Pipeline {
    public final AppDatabase_Impl database;
    public final MediaInsertionAdapter insertionAdapter;
    public final MediaDeletionAdapter deletionAdapter;
    public final MediaDeleteAllStatement deleteAllAdapter;

    public MediaDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new MediaInsertionAdapter(database);
        this.deletionAdapter = new MediaDeletionAdapter(database);
        new MediaUpdateAdapter(database);
        this.deleteAllAdapter = new MediaDeleteAllStatement(database);
    }

    @Override
    public final Object runStep(Continuation<? super Unit> updateMediasContinuation) {
        return CoroutinesRoom.execute(this.database, true, new MediaDeleteAllCallable(this), updateMediasContinuation);
    }

    @Override
    public final Object resumeStep(Continuation<? super Media> continuationImpl) {
        // ORDER BY timestamp sorts ascending, so LIMIT 1 keeps the entry with the lowest
        // timestamp. An empty table gives a null Media.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM medias ORDER BY timestamp LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new OldestMediaQueryCallable(this, query), continuationImpl);
    }

    @Override
    public final Object collect(List arrayList, Continuation continuation) {
        // Calls Pipeline's collect rather than this override. Calling the override would open the
        // transaction again and recurse without end.
        Function1 transactionBlock = (Function1<Continuation, Object>) blockContinuation -> MediaDaoImpl.super.collect(arrayList, blockContinuation);
        return RoomDatabaseKt.withTransaction(this.database, transactionBlock, continuation);
    }
}
