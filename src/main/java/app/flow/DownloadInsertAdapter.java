package app.flow;

import com.jalmeno.mediaclient.data.local.models.Download;
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase_Impl;

import converters.DateConverters;

import java.util.Date;

/**
 * Binds a Download to the insert. Parameters 1 to 11 follow the column list in b(), which differs
 * from the Download constructor order.
 */
public final class DownloadInsertAdapter extends I0.j_2 {

    public final DownloadDaoImpl downloadDao;

    public DownloadInsertAdapter(DownloadDaoImpl downloadDao, AppDatabase_Impl database) {
        super(database);
        this.downloadDao = downloadDao;
    }

    @Override
    public final String b() {
        // OR REPLACE overwrites a row whose key already exists. Unlike the programs insert, id has
        // no nullif wrapping.
        return "INSERT OR REPLACE INTO `downloads` (`id`,`podcastId`,`title`,`podcastTitle`,`summary`,`duration`,`imageUrl`,`publicationDate`,`downloadUrl`,`downloadDate`,`downloadPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(M0.f_2 statement, Object entity) {
        Download data = (Download) entity;
        if (data.id == null) {
            statement.W(1);
        } else {
            statement.l(1, data.id);
        }
        if (data.podcastId == null) {
            statement.W(2);
        } else {
            statement.l(2, data.podcastId);
        }
        if (data.title == null) {
            statement.W(3);
        } else {
            statement.l(3, data.title);
        }
        if (data.podcastTitle == null) {
            statement.W(4);
        } else {
            statement.l(4, data.podcastTitle);
        }
        if (data.summary == null) {
            statement.W(5);
        } else {
            statement.l(5, data.summary);
        }
        // duration is bound with no null branch.
        statement.s(6, data.duration);
        if (data.imageUrl == null) {
            statement.W(7);
        } else {
            statement.l(7, data.imageUrl);
        }
        final Date publicationDate = data.publicationDate;
        // Dates are stored as the Long from toTimestamp, and a null result takes the null branch.
        Long publicationMillis = DateConverters.toTimestamp(publicationDate);
        if (publicationMillis == null) {
            statement.W(8);
        } else {
            statement.A(8, publicationMillis);
        }
        if (data.downloadUrl == null) {
            statement.W(9);
        } else {
            statement.l(9, data.downloadUrl);
        }
        final Date downloadDate = data.downloadDate;
        Long downloadMillis = DateConverters.toTimestamp(downloadDate);
        if (downloadMillis == null) {
            statement.W(10);
        } else {
            statement.A(10, downloadMillis);
        }
        if (data.downloadPath == null) {
            statement.W(11);
        } else {
            statement.l(11, data.downloadPath);
        }
    }
}
