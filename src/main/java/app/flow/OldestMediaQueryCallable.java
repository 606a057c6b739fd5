/*
 * Runs the prepared medias query and maps only its first row to a Media, or returns null when the
 * cursor is empty. Column positions are looked up by name, so the mapping does not depend on the
 * column order that SELECT * returns. In finally, the cursor is closed and the pooled query
 * released, so the query goes back to Room's pool even if reading fails.
 */
package app.flow;

import android.database.Cursor;

import com.jalmeno.mediaclient.data.local.models.Media;
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class OldestMediaQueryCallable implements Callable<Media> {
    public final RoomSQLiteQuery query;

    public final MediaDaoImpl database;

    public OldestMediaQueryCallable(MediaDaoImpl mediaDaoImpl, RoomSQLiteQuery query) {
        this.database = mediaDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Media call() {
        Media media;
        AppDatabase_Impl appDatabase_Impl = this.database.database;
        RoomSQLiteQuery query = this.query;
        // false means the cursor is read directly rather than first copied into memory.
        Cursor cursor = DBUtil.query(appDatabase_Impl, query, false);
        try {
            // Throws if a column is absent, instead of reading from a wrong index.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int guideIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "guideId");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // Nullable text columns are checked first, so a NULL becomes a Java null rather
                // than whatever getString yields.
                String guideId = cursor.isNull(guideIdIndex) ? null : cursor.getString(guideIdIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                long timestamp = cursor.getLong(timestampIndex);
                // The constructor takes guideId, url, id and timestamp in that order, not in table
                // column order.
                media = new Media(guideId, url, id, timestamp);
            } else {
                media = null;
            }
            return media;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
