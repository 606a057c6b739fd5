/*
 * Writes a Download into the downloads table as an insert-or-replace, so a row that conflicts with
 * an existing one on a unique constraint replaces it instead of failing. Room compiles
 * createQuery's SQL and calls bind once per entity, which fills the eleven placeholders in the
 * same column order as the SQL.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Download;
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import converters.DateConverters;

import java.util.Date;

public final class DownloadInsertAdapter extends androidx.room.EntityInsertionAdapter {

    public final DownloadDaoImpl downloadDao;

    public DownloadInsertAdapter(DownloadDaoImpl downloadDao, AppDatabase_Impl database) {
        super(database);
        this.downloadDao = downloadDao;
    }

    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 11 follow this column list, so bind must use the same order;
        // adding a column means changing both.
        return "INSERT OR REPLACE INTO `downloads` (`id`,`podcastId`,`title`,`podcastTitle`,`summary`,`duration`,`imageUrl`,`publicationDate`,`downloadUrl`,`downloadDate`,`downloadPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Any entity that is not a Download makes this cast throw ClassCastException.
        Download data = (Download) entity;
        // Each nullable text field binds SQL NULL when null and its string otherwise, keeping a
        // null field from being stored as text.
        if (data.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, data.id);
        }
        if (data.podcastId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, data.podcastId);
        }
        if (data.title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, data.title);
        }
        if (data.podcastTitle == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, data.podcastTitle);
        }
        if (data.summary == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, data.summary);
        }
        // Bound with no null branch, as a double.
        statement.bindDouble(6, data.duration);
        if (data.imageUrl == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, data.imageUrl);
        }
        final Date publicationDate = data.publicationDate;
        // Dates are stored as whatever Long DateConverters.toTimestamp returns; a null result
        // binds SQL NULL at position 8.
        Long publicationMillis = DateConverters.toTimestamp(publicationDate);
        if (publicationMillis == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, publicationMillis);
        }
        if (data.downloadUrl == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, data.downloadUrl);
        }
        final Date downloadDate = data.downloadDate;
        // Same conversion for the download date at position 10.
        Long downloadMillis = DateConverters.toTimestamp(downloadDate);
        if (downloadMillis == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, downloadMillis);
        }
        if (data.downloadPath == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, data.downloadPath);
        }
    }
}
