/*
 * Rewrites every column of a program row matched by id, with OR ABORT so a constraint conflict
 * aborts the statement. The id is bound twice, once among the SET values and once in the WHERE
 * clause.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Program;

public final class ProgramUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Program> {
    public ProgramUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `programs` SET `id` = ?,`network` = ?,`title` = ?,`description` = ?,`live` = ?,`startDate` = ?,`endDate` = ?,`firstAirTime` = ? WHERE `id` = ?";
    }


    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Program entity) {
        // Positions 1 to 8 are the SET columns, 9 is the WHERE id.
        statement.bindLong(1, entity.id);
        if (entity.networkId == null) statement.bindNull(2); else statement.bindString(2, entity.networkId);
        if (entity.title == null) statement.bindNull(3); else statement.bindString(3, entity.title);
        if (entity.description == null) statement.bindNull(4); else statement.bindString(4, entity.description);
        // Stored as 1 or 0, matching the insert adapter.
        statement.bindLong(5, entity.isLive ? 1L : 0L);
        bindDate(statement, 6, entity.startDate);
        bindDate(statement, 7, entity.endDate);
        bindDate(statement, 8, entity.firstAirTime);
        // The same id as position 1, so the row is found by its current id and its id value is
        // written back unchanged.
        statement.bindLong(9, entity.id);
    }

    /**
     * Shared by the three date columns: a null from toTimestamp binds SQL NULL, otherwise the Long
     * is bound.
     */
    private static void bindDate(androidx.sqlite.db.SupportSQLiteStatement statement, int index, java.util.Date date) {
        Long millis = converters.DateConverters.toTimestamp(date);
        if (millis == null) statement.bindNull(index); else statement.bindLong(index, millis);
    }
}
