/*
 * Supplies the one-argument SQL that removes every program whose network column equals the bound
 * value.
 */
package app.flow;

public final class DeleteProgramsByNetworkStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteProgramsByNetworkStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM programs WHERE network = ?";
    }

}
