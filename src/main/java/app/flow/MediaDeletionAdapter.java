package app.flow;

import com.jalmeno.mediaclient.data.local.models.Media;

import room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

/**
 * Deletes one media row by id. The caller binds the id to the single placeholder.
 */
public final class MediaDeletionAdapter extends EntityDeletionOrUpdateAdapter<Media> {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `medias` WHERE `id` = ?";
    }

    public MediaDeletionAdapter(RoomDatabase database) {
        super(database);
    }
}
