/*
 * Inserts or replaces Program rows, binding eight Program fields in the column order of the SQL; a
 * conflicting row is replaced rather than rejected.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Program;
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import converters.DateConverters;

import java.util.Date;

public final class ProgramInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final ProgramDao_Impl programDao;

    public ProgramInsertAdapter(ProgramDao_Impl programDao, AppDatabase_Impl database) {
        super(database);
        this.programDao = programDao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL in the id column when the bound id is 0, for example id 0 goes
        // in as NULL while id 42 goes in as 42.
        return "INSERT OR REPLACE INTO `programs` (`id`,`network`,`title`,`description`,`live`,`startDate`,`endDate`,`firstAirTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a Program makes this cast throw ClassCastException.
        Program data = (Program) entity;
        // Bound as is; the SQL's nullif turns 0 into NULL.
        statement.bindLong(1, data.id);
        if (data.networkId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, data.networkId);
        }
        if (data.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, data.title);
        }
        if (data.description == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, data.description);
        }
        // The boolean is stored as 1 for true and 0 for false, which is how NextProgramQuery reads
        // it back.
        statement.bindLong(5, data.isLive ? 1L : 0L);
        final Date startDate = data.startDate;
        // Each date goes through DateConverters.toTimestamp, and a null result binds SQL NULL at
        // its position.
        Long startMillis = DateConverters.toTimestamp(startDate);
        if (startMillis == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, startMillis);
        }
        final Date endDate = data.endDate;
        Long endMillis = DateConverters.toTimestamp(endDate);
        if (endMillis == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, endMillis);
        }
        final Date firstAirTime = data.firstAirTime;
        Long airMillis = DateConverters.toTimestamp(firstAirTime);
        if (airMillis == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, airMillis);
        }
    }
}
