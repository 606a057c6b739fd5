/*
 * Writes every column of a Download back to the downloads row with the same id, using UPDATE OR
 * ABORT so that a constraint violation aborts the statement. bind fills twelve positions: eleven
 * SET values in table column order, then the id again for WHERE. String fields go through
 * bindText, and the two date fields are turned into Long timestamps by DateConverters before
 * binding.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Download;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class DownloadUpdateAdapter extends EntityDeletionOrUpdateAdapter<Download> {
    @Override // room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE OR ABORT `downloads` SET `id` = ?,`podcastId` = ?,`title` = ?,`podcastTitle` = ?,`summary` = ?,`duration` = ?,`imageUrl` = ?,`publicationDate` = ?,`downloadUrl` = ?,`downloadDate` = ?,`downloadPath` = ? WHERE `id` = ?";
    }

    public DownloadUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Download entity) {
        // Positions 1 to 11 are the SET columns, 12 is the WHERE id.
        bindText(statement, 1, entity.id);
        bindText(statement, 2, entity.podcastId);
        bindText(statement, 3, entity.title);
        bindText(statement, 4, entity.podcastTitle);
        bindText(statement, 5, entity.summary);
        statement.bindDouble(6, entity.duration);
        bindText(statement, 7, entity.imageUrl);
        // A null date converts to a null Long and is bound as SQL NULL. Passing it to bindLong
        // would unbox null and throw.
        Long publicationMillis = converters.DateConverters.toTimestamp(entity.publicationDate);
        if (publicationMillis == null) statement.bindNull(8); else statement.bindLong(8, publicationMillis);
        bindText(statement, 9, entity.downloadUrl);
        Long downloadMillis = converters.DateConverters.toTimestamp(entity.downloadDate);
        if (downloadMillis == null) statement.bindNull(10); else statement.bindLong(10, downloadMillis);
        bindText(statement, 11, entity.downloadPath);
        // Same value as position 1, so the matched row keeps its key while its other columns are
        // overwritten.
        bindText(statement, 12, entity.id);
    }

    /**
     * Binds SQL NULL for a null string, because bindString rejects null.
     */
    private static void bindText(androidx.sqlite.db.SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }
}
