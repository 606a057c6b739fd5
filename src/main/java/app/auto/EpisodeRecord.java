/*
 * Holds the playable fields of one downloaded episode; ListUpdateAction builds it from a
 * DownloadEntity.
 */
package app.auto;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeRecord {
    public final String id;
    public final String title;
    public final String subTitle;
    public final float duration;
    public final String imageUrl;
    public final String downloadUrl;

    /**
     * Id, podcastId, title, podcastTitle, downloadUrl and both dates must be non-null or the
     * constructor throws; subTitle and imageUrl may be null, and podcastId, podcastTitle and the
     * two dates are only checked, never stored.
     */
    public EpisodeRecord(String id, String podcastId, String title, String podcastTitle, String subTitle,
            float duration, String imageUrl, String downloadUrl, Date publicationDate, Date downloadDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(podcastId, "podcastId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(podcastTitle, "podcastTitle");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(downloadDate, "downloadDate");
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.downloadUrl = downloadUrl;
    }
}
