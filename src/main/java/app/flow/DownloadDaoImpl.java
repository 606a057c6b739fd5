package app.flow;

import android.os.CancellationSignal;

import com.jalmeno.mediaclient.data.local.models.Download;
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import converters.DateConverters;

import flow.BlockFlow;

import java.util.List;

import app.repo.DownloadDeleteContinuation;
import app.repo.DownloadGetContinuation;
import app.repo.DownloadsListContinuation;

import room.CoroutinesRoom;
import room.QueryFlowBlock;
import room.RoomSQLiteQuery;

import roomutil.StringUtil;

import text.StringBuilders;

/**
 * Room DAO for the downloads table. Each statement object is built once per instance and shared
 * between calls.
 */
public final class DownloadDaoImpl extends ProgramDao {
    public final DateConverters converter = new DateConverters();
    public final AppDatabase_Impl database;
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
    public final Object deleteByNetwork(String str, DownloadDeleteContinuation continuation) {
        return CoroutinesRoom.execute(this.database, new DeleteDownloadByPathCallable(this, str), continuation);
    }

    @Override
    public final Object deleteNotInPaths(List list, DownloadsListContinuation continuation) {
        return CoroutinesRoom.execute(this.database, new DeleteDownloadsNotInPathsCallable(this, list), continuation);
    }

    @Override
    public final Object getNextProgram(String str, DownloadGetContinuation continuation) {
        // A null argument binds SQL NULL, and `id = NULL` is never true, so no row matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM downloads WHERE id = ?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // The CancellationSignal is handed to the query runner so the running query can be
        // cancelled.
        return CoroutinesRoom.executeQuery(this.database, new CancellationSignal(), new DownloadByPathQuery(this, query), continuation);
    }

    @Override
    public final Object replacePrograms(List list, DownloadsListContinuation continuation) {
        // One placeholder is added per list element. For example, three paths give `IN (?,?,?)`
        // and three bind arguments. An empty list gives `IN ()`, which SQLite treats as matching
        // no row.
        StringBuilder builder = StringBuilders.newStringBuilder("SELECT * FROM downloads WHERE downloadPath IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(size, builder);
        builder.append(")");
        String sql = builder.toString();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(size + 0, sql);
        // Bind indexes start at 1 and follow list order. A null element binds NULL, which never
        // matches in IN.
        int index = 1;
        for (String str : (List<String>) list) {
            if (str == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, str);
            }
            index++;
        }
        return CoroutinesRoom.executeQuery(this.database, new CancellationSignal(), new DownloadListQuery(this, query), continuation);
    }

    @Override
    public final BlockFlow<List<Download>> getAllDownloads() {
        // The flow is tied to the downloads table only. A query that reads other tables would need
        // those tables listed too.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM downloads");
        String[] tableNames = {"downloads"};
        DownloadListByPathQuery downloadListByPathQuery = new DownloadListByPathQuery(this, query);
        QueryFlowBlock flowBlock = new QueryFlowBlock(this.database, tableNames, downloadListByPathQuery, null);
        return new BlockFlow<>(flowBlock);
    }
}
