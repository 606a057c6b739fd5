/*
 * Reads the first row of a bound programs query and builds a Program from it, or returns null when
 * no row matches. Columns are located by name, text and timestamp columns are null-checked, and
 * stored Long timestamps become Date values through DateConverters. The query object is released
 * with the cursor after the single run.
 */
package app.flow;

import android.database.Cursor;

import com.jalmeno.mediaclient.data.local.models.Program;
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import converters.DateConverters;

import java.util.Date;
import java.util.concurrent.Callable;

public final class NextProgramQuery implements Callable<Program> {

    public final ProgramDao_Impl programDao;
    public final androidx.room.RoomSQLiteQuery statement;

    public NextProgramQuery(ProgramDao_Impl programDao, androidx.room.RoomSQLiteQuery statement) {
        this.programDao = programDao;
        this.statement = statement;
    }

    @Override
    public final Program call() {
        final AppDatabase_Impl _db = programDao.database;
        final androidx.room.RoomSQLiteQuery _statement = statement;
        // The cursor is closed in the finally block whether mapping succeeds or throws.
        final Cursor _result = androidx.room.util.DBUtil.query(_db, _statement, false);
        try {
            // A missing column makes this lookup throw before the row is read.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "id");
            // The column is named network while the Program field is networkId.
            final int _cursorIndexOfNetworkId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "network");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "title");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "description");
            final int _cursorIndexOfIsLive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "live");
            final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "startDate");
            final int _cursorIndexOfEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "endDate");
            final int _cursorIndexOfFirstAirTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "firstAirTime");
            final Program _result_1;
            // An empty result skips mapping and selects the null branch; rows after the first are
            // not read.
            if (_result.moveToFirst()) {
                final long _tmpId;
                // Read with no null check because id is a primitive long.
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
                _tmp = _result.getInt(_cursorIndexOfIsLive);
                // live is stored as an integer and any nonzero value means true: 1 gives true, 0
                // gives false.
                _tmpIsLive = _tmp != 0;
                final Long _tmpStartDate;
                if (_result.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    // Read as a Long so a NULL start time stays null for the converter.
                    _tmpStartDate = _result.getLong(_cursorIndexOfStartDate);
                }
                final Date _tmpStartDate_1;
                // fromTimestamp turns the Long, or null, into the Date; the same pattern follows
                // for endDate and firstAirTime.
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
                // Constructor order matches the column order used above: id, network, title,
                // description, live, then the three dates.
                _result_1 = new Program(_tmpId, _tmpNetworkId, _tmpTitle, _tmpDescription, _tmpIsLive, _tmpStartDate_1, _tmpEndDate_1, _tmpFirstAirTime_1);
            } else {
                // No matching program yields null rather than an exception.
                _result_1 = null;
            }
            return _result_1;
        } finally {
            // The cursor is closed and statement.release() is called even when reading a column throws.
            _result.close();
            _statement.release();
        }
    }
}
