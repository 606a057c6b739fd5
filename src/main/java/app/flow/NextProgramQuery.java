package app.flow;

import android.database.Cursor;

import com.jalmeno.mediaclient.data.local.models.Program;
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import converters.DateConverters;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Reads at most one Program from the prepared statement, and returns null when the cursor has no
 * rows.
 */
public final class NextProgramQuery implements Callable<Program> {

    public final ProgramDao_Impl programDao;
    public final I0.v_2 statement;

    public NextProgramQuery(ProgramDao_Impl programDao, I0.v_2 statement) {
        this.programDao = programDao;
        this.statement = statement;
    }

    @Override
    public final Program call() {
        final AppDatabase_Impl _db = programDao.database;
        final I0.v_2 _statement = statement;
        final Cursor _result = K0.b_2.b(_db, _statement, false);
        try {
            // Column indexes are taken once from the column names, before any row is read.
            final int _cursorIndexOfId = K0.a_2.b(_result, "id");
            final int _cursorIndexOfNetworkId = K0.a_2.b(_result, "network");
            final int _cursorIndexOfTitle = K0.a_2.b(_result, "title");
            final int _cursorIndexOfDescription = K0.a_2.b(_result, "description");
            final int _cursorIndexOfIsLive = K0.a_2.b(_result, "live");
            final int _cursorIndexOfStartDate = K0.a_2.b(_result, "startDate");
            final int _cursorIndexOfEndDate = K0.a_2.b(_result, "endDate");
            final int _cursorIndexOfFirstAirTime = K0.a_2.b(_result, "firstAirTime");
            final Program _result_1;
            if (_result.moveToFirst()) {
                final long _tmpId;
                // id is read without a null check, unlike the text and date columns.
                _tmpId = _result.getLong(_cursorIndexOfId);
                final String _tmpNetworkId;
                if (_result.isNull(_cursorIndexOfNetworkId)) {
                    _tmpNetworkId = null;
                } else {
                    _tmpNetworkId = _result.getString(_cursorIndexOfNetworkId);
                }
                final String _tmpTitle;
                if (_result.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _result.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_result.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _result.getString(_cursorIndexOfDescription);
                }
                final boolean _tmpIsLive;
                final int _tmp;
                // The insert adapter writes live as 1 or 0, and any nonzero value reads back as
                // true.
                _tmp = _result.getInt(_cursorIndexOfIsLive);
                _tmpIsLive = _tmp != 0;
                // A NULL timestamp stays null and is handed to fromTimestamp as null, not as 0.
                // The same holds for endDate and firstAirTime.
                final Long _tmpStartDate;
                if (_result.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _result.getLong(_cursorIndexOfStartDate);
                }
                final Date _tmpStartDate_1;
                _tmpStartDate_1 = DateConverters.fromTimestamp(_tmpStartDate);
                final Long _tmpEndDate;
                if (_result.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _result.getLong(_cursorIndexOfEndDate);
                }
                final Date _tmpEndDate_1;
                _tmpEndDate_1 = DateConverters.fromTimestamp(_tmpEndDate);
                final Long _tmpFirstAirTime;
                if (_result.isNull(_cursorIndexOfFirstAirTime)) {
                    _tmpFirstAirTime = null;
                } else {
                    _tmpFirstAirTime = _result.getLong(_cursorIndexOfFirstAirTime);
                }
                final Date _tmpFirstAirTime_1;
                _tmpFirstAirTime_1 = DateConverters.fromTimestamp(_tmpFirstAirTime);
                // Arguments follow the Program constructor order: id, network, title, description,
                // live, then the three dates.
                _result_1 = new Program(_tmpId, _tmpNetworkId, _tmpTitle, _tmpDescription, _tmpIsLive, _tmpStartDate_1, _tmpEndDate_1, _tmpFirstAirTime_1);
            } else {
                _result_1 = null;
            }
            return _result_1;
        } finally {
            // The cursor is closed and statement.i() is called even when reading a column throws.
            _result.close();
            _statement.i();
        }
    }
}
