package app.flow;

import android.os.CancellationSignal;

import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import converters.DateConverters;

import app.repo.NetworkCurrentProgramContinuation;
import app.repo.NetworkScheduleRefreshContinuation;

import java.util.List;

/**
 * Program access over AppDatabase_Impl. Only the insert adapter and the delete-by-network
 * statement are kept in fields.
 */
public final class ProgramDao_Impl extends ProgramLoader {

    public final AppDatabase_Impl database;
    public final ProgramInsertAdapter insertAdapter;
    public final DeleteProgramsByNetworkStatement deleteByNetworkStatement;
    public final DateConverters converters = new DateConverters();

    public ProgramDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ProgramInsertAdapter(this, database);
        new ProgramDeleteAdapter(database);
        new ProgramUpdateAdapter(database);
        new DeleteAllProgramsStatement(database);
        this.deleteByNetworkStatement = new DeleteProgramsByNetworkStatement(database);
    }

    @Override
    public final Object queryPrograms(String networkId, ProgramLoader.ProgramLoaderContinuation continuation) {
        // Runs DeleteProgramsByNetworkCallable, so rows for networkId are deleted and nothing is
        // read back.
        return I0.f_2.a(database, new DeleteProgramsByNetworkCallable(this, networkId), continuation);
    }

    @Override
    public final Object queryProgramsAsync(String networkId, NetworkCurrentProgramContinuation continuation) {
        // Picks the earliest-starting program that has not yet ended. strftime gives seconds, so
        // multiplying by 1000 matches the millisecond columns, e.g. 1,000 s becomes 1,000,000.
        final String _sql = "\n"
                + "        SELECT * FROM programs \n"
                + "        WHERE network = ? AND endDate >= (strftime('%s', 'now') * 1000) \n"
                + "        ORDER BY startDate LIMIT 1\n"
                + "    ";
        final I0.v_2 _statement = I0.v_2.e(1, _sql);
        int _argIndex = 1;
        // If a NULL reaches network = ?, no row can match and the query yields no program.
        if (networkId == null) {
            _statement.W(_argIndex);
        } else {
            _statement.l(_argIndex, networkId);
        }
        // A fresh CancellationSignal is made for each call.
        return I0.f_2.b(database, new CancellationSignal(), new NextProgramQuery(this, _statement), continuation);
    }

    @Override
    public final Object loadPrograms(String networkId, List programs, NetworkScheduleRefreshContinuation continuation) {
        return I0.t_2.a(database, new ReplaceNetworkProgramsTransaction(this, networkId, programs), continuation);
    }

}
