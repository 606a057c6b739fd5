/*
 * Deletes a Media entity by its primary key, binding the entity's long id to the DELETE
 * statement's single placeholder.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Media;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class MediaDeletionAdapter extends EntityDeletionOrUpdateAdapter<Media> {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `medias` WHERE `id` = ?";
    }

    public MediaDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Media entity) {
        // Room's entity-based delete calls this for each entity before executing the statement.
        statement.bindLong(1, entity.id);
    }
}
