package app.flow;

import com.jalmeno.mediaclient.data.local.models.Download;

import room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

/**
 * Deletes one download row matched by its id, which binds to the single placeholder.
 */
public final class DownloadDeletionAdapter extends EntityDeletionOrUpdateAdapter<Download> {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `downloads` WHERE `id` = ?";
    }

    public DownloadDeletionAdapter(RoomDatabase database) {
        super(database);
    }
}
