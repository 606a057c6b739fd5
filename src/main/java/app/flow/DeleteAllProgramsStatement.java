/*
 * Holds a reusable Room statement that deletes every row of the programs table, with no arguments
 * to bind.
 */
package app.flow;

public final class DeleteAllProgramsStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteAllProgramsStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM programs";
    }

}
