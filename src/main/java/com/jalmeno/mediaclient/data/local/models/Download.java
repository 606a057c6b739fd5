/*
 * Immutable value holding one downloaded episode's metadata: episode and podcast ids, both titles,
 * an optional summary, duration, image URL, publication and download dates, source URL and local
 * path. equals, hashCode and toString each cover all eleven fields, so two instances are equal
 * only when every field matches.
 */
package com.jalmeno.mediaclient.data.local.models;

import java.util.Date;
import java.util.Objects;

public final class Download {
    public final String id;
    public final String podcastId;
    public final String title;
    public final String podcastTitle;
    public final String summary;
    public final float duration;
    public final String imageUrl;
    public final Date publicationDate;
    public final String downloadUrl;
    public final Date downloadDate;
    public final String downloadPath;

    /**
     * The parameter order differs from the field order: duration comes first and both dates come
     * last. Because many parameters are adjacent Strings, swapping two of them still compiles.
     */
    public Download(float duration, String id,
                    String podcastId, String title,
                    String podcastTitle, String summary,
                    String imageUrl, String downloadUrl,
                    String downloadPath, Date publicationDate,
                    Date downloadDate) {
        this.id = id;
        this.podcastId = podcastId;
        this.title = title;
        this.podcastTitle = podcastTitle;
        this.summary = summary;
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.publicationDate = publicationDate;
        this.downloadUrl = downloadUrl;
        this.downloadDate = downloadDate;
        this.downloadPath = downloadPath;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the factor 31. Every reference field except summary is
        // dereferenced directly, so a null in any of them throws NullPointerException here even
        // though equals accepts nulls through Objects.equals. summary alone is null-checked and
        // counts as 0, matching the downloads table, where summary is the only nullable column.
        int result = id.hashCode();
        result = result * 31 + podcastId.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + podcastTitle.hashCode();
        result = result * 31 + (summary == null ? 0 : summary.hashCode());
        // Float.hashCode works on the float's bit pattern, which agrees with the Float.compare
        // used in equals: NaN matches NaN, and 0.0f differs from -0.0f.
        result = result * 31 + Float.hashCode(duration);
        result = result * 31 + imageUrl.hashCode();
        result = result * 31 + publicationDate.hashCode();
        result = result * 31 + downloadUrl.hashCode();
        result = result * 31 + downloadDate.hashCode();
        result = result * 31 + downloadPath.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Download(id=" + id + ", podcastId=" + podcastId +
                ", title=" + title + ", podcastTitle=" + podcastTitle +
                ", summary=" + summary + ", duration=" + duration + ", " +
                "imageUrl=" + imageUrl + ", publicationDate=" + publicationDate +
                ", downloadUrl=" + downloadUrl + ", downloadDate=" + downloadDate +
                ", downloadPath=" + downloadPath + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof Download)) {
            return false;
        }
        Download download = (Download) o;
        return Objects.equals(id, download.id)
                && Objects.equals(podcastId, download.podcastId)
                && Objects.equals(title, download.title)
                && Objects.equals(podcastTitle, download.podcastTitle)
                && Objects.equals(summary, download.summary)
                && Float.compare(duration, download.duration) == 0
                && Objects.equals(imageUrl, download.imageUrl)
                && Objects.equals(publicationDate, download.publicationDate)
                && Objects.equals(downloadUrl, download.downloadUrl)
                && Objects.equals(downloadDate, download.downloadDate)
                && Objects.equals(downloadPath, download.downloadPath);
    }
}
