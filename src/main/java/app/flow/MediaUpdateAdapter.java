/*
 * Writes all four columns of a Media back to the row with the same id, using UPDATE OR ABORT. bind
 * fills the four SET values and repeats the id for WHERE.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Media;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class MediaUpdateAdapter extends EntityDeletionOrUpdateAdapter<Media> {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE OR ABORT `medias` SET `id` = ?,`guideId` = ?,`url` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    public MediaUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Media entity) {
        // Positions 1 to 4 are the SET columns, 5 is the WHERE id.
        statement.bindLong(1, entity.id);
        // Null strings are bound as SQL NULL because bindString rejects null.
        if (entity.guideId == null) statement.bindNull(2); else statement.bindString(2, entity.guideId);
        if (entity.url == null) statement.bindNull(3); else statement.bindString(3, entity.url);
        statement.bindLong(4, entity.timestamp);
        // Same id as position 1, so the matched row keeps its key.
        statement.bindLong(5, entity.id);
    }
}
