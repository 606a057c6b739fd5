/*
 * Builds and binds the INSERT OR REPLACE statement for medias rows. A row whose key conflicts with
 * an existing one replaces it.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Media;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MediaInsertionAdapter extends EntityInsertionAdapter<Media> {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the database to pick the key for a new
        // entity. Any other id is inserted as given; for example, id 7 replaces an existing row 7.
        return "INSERT OR REPLACE INTO `medias` (`id`,`guideId`,`url`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    public MediaInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement stmt, Media media) {
        stmt.bindLong(1, media.id);
        String str = media.guideId;
        // Nullable strings bind SQL NULL instead of calling bindString with null.
        if (str == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, str);
        }
        String str2 = media.url;
        if (str2 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, str2);
        }
        stmt.bindLong(4, media.timestamp);
    }
}
