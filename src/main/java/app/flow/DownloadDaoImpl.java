/*
 * Runs the downloads table operations against the Room database passed to the constructor. Writes
 * go through CoroutinesRoom.execute with the transaction flag set to true. Reads bind their
 * arguments into a pooled RoomSQLiteQuery and hand it to a query callable that turns cursor rows
 * into Download objects. observeAll instead returns a Flow that runs its query again whenever Room
 * reports a change to the downloads table. The insert adapter and the delete-by-id statement are
 * kept as fields so the callables built with this DAO can reach them.
 */
package app.flow;

import android.os.CancellationSignal;

import com.jalmeno.mediaclient.data.local.models.Download;
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import converters.DateConverters;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.StringUtil;

public final class DownloadDaoImpl extends ProgramDao {
    public final DateConverters converter = new DateConverters();
    public final AppDatabase_Impl database;
    /**
     * Shared with DownloadInsertCallable, which acquires, binds and releases this adapter's
     * statement inside one transaction.
     */
    public final DownloadInsertAdapter insertionAdapter;
    public final DownloadDeleteByIdStatement __preparedStmtOfDeleteById;

    public DownloadDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new DownloadInsertAdapter(this, database);
        new DownloadDeletionAdapter(database);
        new DownloadUpdateAdapter(database);
        new DownloadDeleteAllStatement(database);
        this.__preparedStmtOfDeleteById = new DownloadDeleteByIdStatement(database);
    }

    @Override
    public final Object deleteDownload(String str, Continuation<? super Integer> continuation) {
        // true asks Room to run the callable in a transaction, and the callable's Integer result
        // resumes the continuation.
        return CoroutinesRoom.execute(this.database, true, new DeleteDownloadByPathCallable(this, str), continuation);
    }

    @Override
    public final Object removeMissing(List<String> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteDownloadsNotInPathsCallable(this, list), continuation);
    }

    @Override
    public final Object getDownload(String str, Continuation<? super Download> continuation) {
        // The argument is compared with the id column. A null argument binds SQL NULL, and because
        // id = NULL is never true in SQLite, no row matches and the result is whatever the query
        // callable makes of an empty cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE id = ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // false because a read needs no transaction. The CancellationSignal lets Room cancel the
        // running query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DownloadByPathQuery(this, query), continuation);
    }

    @Override
    public final Object getDownloads(List<String> list, Continuation<? super List<Download>> continuation) {
        // Adds one placeholder per path. For example, three paths give "SELECT * FROM downloads
        // WHERE downloadPath IN (?,?,?)". An empty list gives IN (), which SQLite accepts and
        // which matches no row.
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT * FROM downloads WHERE downloadPath IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, size + 0);
        // Bind positions start at 1 and follow the list order, so the nth path fills the nth
        // placeholder.
        int index = 1;
        for (String str : (List<String>) list) {
            if (str == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, str);
            }
            index++;
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DownloadListQuery(this, query), continuation);
    }

    @Override
    public final Flow<List<Download>> observeAll() {
        // Takes no arguments. Room watches the table named in tableNames and runs the query again
        // after each change, emitting a fresh list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloads", 0);
        String[] tableNames = {"downloads"};
        DownloadListByPathQuery downloadListByPathQuery = new DownloadListByPathQuery(this, query);
        return CoroutinesRoom.createFlow(this.database, false, tableNames, downloadListByPathQuery);
    }

    @Override
    public final Object insert(Download download, Continuation<? super Long> continuation) {
        // Resolves to the row id that executeInsert returns in the callable.
        return CoroutinesRoom.execute(this.database, true, new DownloadInsertCallable(this, download), continuation);
    }
}
