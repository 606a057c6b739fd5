/*
 * Supplies the reusable statement that deletes every row of the medias table.
 * MediaDeleteAllCallable acquires and releases it.
 */
package app.flow;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MediaDeleteAllStatement extends SharedSQLiteStatement {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM medias";
    }

    public MediaDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
