/*
 * Implements ProgramLoader over Room by wrapping each operation in a small callable or query
 * object and handing it to Room's coroutine helpers, which run it and resume the continuation with
 * its result. The insert adapter and the network delete statement are built once in the
 * constructor and reach those callables through public fields. savePrograms runs ProgramLoader's
 * inherited body inside a Room transaction by way of a Function1 that calls back into
 * savePrograms$super.
 */
package app.flow;

import android.os.CancellationSignal;

import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import converters.DateConverters;

import com.jalmeno.mediaclient.data.local.models.Program;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class ProgramDao_Impl extends ProgramLoader {

    public final AppDatabase_Impl database;
    public final ProgramInsertAdapter insertAdapter;
    public final DeleteProgramsByNetworkStatement deleteByNetworkStatement;
    public final DateConverters converters = new DateConverters();

    public ProgramDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        // Built with this DAO so InsertDownloadsCallable can reach it through the insertAdapter
        // field.
        this.insertAdapter = new ProgramInsertAdapter(this, database);
        new ProgramDeleteAdapter(database);
        new ProgramUpdateAdapter(database);
        new DeleteAllProgramsStatement(database);
        // One shared statement per DAO; DeleteProgramsByNetworkCallable acquires and releases it
        // on each call.
        this.deleteByNetworkStatement = new DeleteProgramsByNetworkStatement(database);
    }

    @Override
    public final Object queryPrograms(String networkId, Continuation<? super Unit> continuation) {
        // The true flag runs the callable inside a transaction; the callable deletes every program
        // of the given network and resumes with Unit.
        return androidx.room.CoroutinesRoom.execute(database, true, new DeleteProgramsByNetworkCallable(this, networkId), continuation);
    }

    @Override
    public final Object getProgram(String networkId, Continuation<? super Program> continuation) {
        // Picks the earliest-starting program on the network whose endDate is not yet past:
        // strftime('%s','now') gives the current time in whole seconds, and times 1000 it is
        // compared with endDate; a program ending exactly now still counts because the test is >=.
        final String _sql = "\n"
                + "        SELECT * FROM programs \n"
                + "        WHERE network = ? AND endDate >= (strftime('%s', 'now') * 1000) \n"
                + "        ORDER BY startDate LIMIT 1\n"
                + "    ";
        // Reserves one bind slot for the network argument; NextProgramQuery releases this query
        // after it runs.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (networkId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, networkId);
        }
        // false runs the read outside a transaction, and the new CancellationSignal lets Room
        // cancel the query if the calling coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(database, false, new CancellationSignal(), new NextProgramQuery(this, _statement), continuation);
    }

    @Override
    public final Object savePrograms(String networkId, List<Program> programs, Continuation<? super Unit> continuation) {
        // withTransaction runs the function object inside a Room transaction, so the inherited
        // body's database work commits or rolls back as one unit.
        return androidx.room.RoomDatabaseKt.withTransaction(database, new ReplaceNetworkProgramsTransaction(this, networkId, programs), continuation);
    }

    /** ProgramLoader's own savePrograms body, which the transaction above runs. */
    final Object savePrograms$super(String networkId, List<Program> programs, Continuation<? super Unit> continuation) {
        return super.savePrograms(networkId, programs, continuation);
    }
}
