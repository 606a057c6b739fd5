/*
 * Supplies the SQL for a reusable statement that deletes every row of the downloads table. Room
 * compiles it once and shares it between callers.
 */
package app.flow;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadDeleteAllStatement extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM downloads";
    }

    public DownloadDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
