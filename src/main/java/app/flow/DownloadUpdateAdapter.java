package app.flow;

import com.jalmeno.mediaclient.data.local.models.Download;

import room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

public final class DownloadUpdateAdapter extends EntityDeletionOrUpdateAdapter<Download> {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        // Binds twelve values: the eleven columns in listed order, then the matching id last. A
        // constraint conflict aborts the statement.
        return "UPDATE OR ABORT `downloads` SET `id` = ?,`podcastId` = ?,`title` = ?,`podcastTitle` = ?,`summary` = ?,`duration` = ?,`imageUrl` = ?,`publicationDate` = ?,`downloadUrl` = ?,`downloadDate` = ?,`downloadPath` = ? WHERE `id` = ?";
    }

    public DownloadUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
