/*
 * Runs a bound query once and returns every row as a Download, in cursor order. Column indexes are
 * looked up by name, each row is mapped field by field with null checks on text and timestamp
 * columns, and DateConverters turns stored Long values into Date fields. Both the cursor and the
 * query object are let go at the end of the call, so an instance is good for one call only.
 */
package app.flow;

import android.database.Cursor;

import com.jalmeno.mediaclient.data.local.models.Download;
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import converters.DateConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class DownloadListQuery implements Callable<List<Download>> {

    public final DownloadDaoImpl downloadDao;
    public final androidx.room.RoomSQLiteQuery statement;

    public DownloadListQuery(DownloadDaoImpl downloadDao, androidx.room.RoomSQLiteQuery statement) {
        this.downloadDao = downloadDao;
        this.statement = statement;
    }

    @Override
    public final List<Download> call() {
        final AppDatabase_Impl _db = downloadDao.database;
        // Opens the cursor that the finally block closes.
        final Cursor _result = androidx.room.util.DBUtil.query(_db, statement, false);
        try {
            // Each lookup throws if the column is missing, so a schema change shows up here before
            // any row is read.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "id");
            final int _cursorIndexOfPodcastId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "podcastId");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "title");
            final int _cursorIndexOfPodcastTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "podcastTitle");
            final int _cursorIndexOfSummary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "summary");
            final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "duration");
            final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "imageUrl");
            final int _cursorIndexOfPublicationDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "publicationDate");
            final int _cursorIndexOfDownloadUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "downloadUrl");
            final int _cursorIndexOfDownloadDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "downloadDate");
            final int _cursorIndexOfDownloadPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_result, "downloadPath");
            // Sized from the row count; with zero rows the method returns an empty list.
            final List<Download> _result_1 = new ArrayList<Download>(_result.getCount());
            // Starting before the first row, moveToNext visits each row once and stops after the
            // last.
            while (_result.moveToNext()) {
                final String _tmpId;
                if (_result.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _result.getString(_cursorIndexOfId);
                }
                final String _tmpPodcastId;
                if (_result.isNull(_cursorIndexOfPodcastId)) {
                    _tmpPodcastId = null;
                } else {
                    _tmpPodcastId = _result.getString(_cursorIndexOfPodcastId);
                }
                final String _tmpTitle;
                if (_result.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _result.getString(_cursorIndexOfTitle);
                }
                final String _tmpPodcastTitle;
                if (_result.isNull(_cursorIndexOfPodcastTitle)) {
                    _tmpPodcastTitle = null;
                } else {
                    _tmpPodcastTitle = _result.getString(_cursorIndexOfPodcastTitle);
                }
                final String _tmpSummary;
                if (_result.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _result.getString(_cursorIndexOfSummary);
                }
                final float _tmpDuration;
                // Primitive float, so there is no null branch.
                _tmpDuration = _result.getFloat(_cursorIndexOfDuration);
                final String _tmpImageUrl;
                if (_result.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _result.getString(_cursorIndexOfImageUrl);
                }
                final Long _tmpPublicationDate;
                if (_result.isNull(_cursorIndexOfPublicationDate)) {
                    _tmpPublicationDate = null;
                } else {
                    // Timestamps are read as Long so that a NULL column stays null through to the
                    // converter.
                    _tmpPublicationDate = _result.getLong(_cursorIndexOfPublicationDate);
                }
                final Date _tmpPublicationDate_1;
                // The stored Long, or null, becomes the Date field via DateConverters.
                _tmpPublicationDate_1 = DateConverters.fromTimestamp(_tmpPublicationDate);
                final String _tmpDownloadUrl;
                if (_result.isNull(_cursorIndexOfDownloadUrl)) {
                    _tmpDownloadUrl = null;
                } else {
                    _tmpDownloadUrl = _result.getString(_cursorIndexOfDownloadUrl);
                }
                final Long _tmpDownloadDate;
                if (_result.isNull(_cursorIndexOfDownloadDate)) {
                    _tmpDownloadDate = null;
                } else {
                    _tmpDownloadDate = _result.getLong(_cursorIndexOfDownloadDate);
                }
                final Date _tmpDownloadDate_1;
                _tmpDownloadDate_1 = DateConverters.fromTimestamp(_tmpDownloadDate);
                final String _tmpDownloadPath;
                if (_result.isNull(_cursorIndexOfDownloadPath)) {
                    _tmpDownloadPath = null;
                } else {
                    _tmpDownloadPath = _result.getString(_cursorIndexOfDownloadPath);
                }
                // Arguments follow the Download constructor, not the column order: duration first,
                // the two dates last.
                Download _item = new Download(_tmpDuration,_tmpId, _tmpPodcastId, _tmpTitle, _tmpPodcastTitle, _tmpSummary, _tmpImageUrl, _tmpDownloadUrl, _tmpDownloadPath, _tmpPublicationDate_1, _tmpDownloadDate_1);
                _result_1.add(_item);
            }
            return _result_1;
        } finally {
            // The cursor is closed and statement.release() is called even if mapping a row throws.
            _result.close();
            statement.release();
        }
    }
}
