/*
 * Episode record with final metadata and three mutable playback fields. The constructor rejects
 * null for id, podcastId, title, podcastTitle, downloadUrl and both dates, and starts every
 * episode as new, unplayed and at position zero.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class EpisodeModel2 {
    public final String id;
    public final String podcastId;
    public final String title;
    public final String podcastTitle;
    public final String description;
    /**
     * Stored as given; the constructor applies no range check to progress.
     */
    public final float progress;
    public final String imageUrl;
    public final String downloadUrl;
    public final String localPath;
    public final Date publicationDate;
    public final Date downloadDate;
    /**
     * Unlike the other fields these three are not final, so callers update them in place after
     * construction.
     */
    public boolean isNew;
    public int playbackPosition;
    public boolean isPlayed;

    public EpisodeModel2(float progress, String id, String podcastId, String title, String podcastTitle, String description, String imageUrl, String downloadUrl, String localPath, Date publicationDate, Date downloadDate) {
        // Description, imageUrl and localPath get no null check, unlike the other reference
        // arguments.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(podcastId, "podcastId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(podcastTitle, "podcastTitle");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(downloadDate, "downloadDate");
        this.id = id;
        this.podcastId = podcastId;
        this.title = title;
        this.podcastTitle = podcastTitle;
        this.description = description;
        this.progress = progress;
        this.imageUrl = imageUrl;
        this.downloadUrl = downloadUrl;
        this.publicationDate = publicationDate;
        this.downloadDate = downloadDate;
        this.localPath = localPath;
        // These defaults are fixed, so a caller restoring a saved episode must set isNew,
        // playbackPosition and isPlayed after construction.
        this.isNew = true;
        this.playbackPosition = 0;
        this.isPlayed = false;
    }
}
