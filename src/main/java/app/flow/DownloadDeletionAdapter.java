/*
 * Deletes a Download entity by its string id, binding that id into the shared DELETE statement's
 * single placeholder.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Download;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class DownloadDeletionAdapter extends EntityDeletionOrUpdateAdapter<Download> {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `downloads` WHERE `id` = ?";
    }

    public DownloadDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Download entity) {
        // A null id binds SQL NULL. Since id = NULL matches no row, deleting such an entity
        // changes nothing.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }
    }
}
