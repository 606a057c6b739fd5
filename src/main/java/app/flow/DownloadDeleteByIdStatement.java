/*
 * Supplies the reusable statement that deletes the downloads row whose id equals its one
 * parameter. Callers bind position 1 before executing.
 */
package app.flow;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadDeleteByIdStatement extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM downloads WHERE id = ?";
    }

    public DownloadDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }
}
