package app.flow;

import com.jalmeno.mediaclient.data.local.models.Media;

import room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

public final class MediaUpdateAdapter extends EntityDeletionOrUpdateAdapter<Media> {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        // Binds five values: four columns in listed order, then the matching id. Conflicts abort.
        return "UPDATE OR ABORT `medias` SET `id` = ?,`guideId` = ?,`url` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    public MediaUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
