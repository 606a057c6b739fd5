/*
 * Immutable value record for a downloaded episode: the constructor rejects nulls for every
 * reference field except summary and downloadPath. equals, hashCode and toString all walk the same
 * eleven fields in the same order. Two records are equal only when every field matches, so
 * instances behave as value keys in sets and maps. summary and downloadPath are the only fields
 * allowed to be null, and both equals and hashCode handle that case.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

import java.util.Date;

public final class DownloadEntity {

    public final String id;
    public final String podcastId;
    public final String title;
    public final String podcastTitle;
    /**
     * May be null; areEqual in equals treats two nulls as equal, and hashCode maps null to 0.
     */
    @Nullable
    public final String summary;
    /**
     * Compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f are unequal;
     * Float.hashCode keeps the hash consistent with that comparison.
     */
    public final float duration;
    public final String imageUrl;

    public final String downloadUrl;
    public final Date publicationDate;
    public final Date downloadDate;
    /**
     * Not checked in the constructor, so it may be null, which equals and hashCode both tolerate.
     */
    public final String downloadPath;

    public DownloadEntity(float duration, String id, String podcastId, String title, String podcastTitle, String summary, String imageUrl, String downloadUrl, String downloadPath, Date publicationDate, Date downloadDate) {

        // Each check fails fast with the parameter name before any field is assigned, so
        // construction never completes with a null in a required field.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(podcastId, "podcastId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(podcastTitle, "podcastTitle");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(downloadDate, "downloadDate");

        this.id = id;
        this.podcastId = podcastId;
        this.title = title;
        this.podcastTitle = podcastTitle;
        this.summary = summary;
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.downloadUrl = downloadUrl;
        this.publicationDate = publicationDate;
        this.downloadDate = downloadDate;
        this.downloadPath = downloadPath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DownloadEntity)) {
            return false;
        } else {
            DownloadEntity other = (DownloadEntity)o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.podcastId, other.podcastId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.podcastTitle, other.podcastTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.summary, other.summary)) {
                return false;
            } else if (Float.compare(this.duration, other.duration) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.downloadUrl, other.downloadUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicationDate, other.publicationDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.downloadDate, other.downloadDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.downloadPath, other.downloadPath)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Classic 31-multiplier fold: id seeds the result, and each later field is added after
        // multiplying by 31, in the same order equals uses. Overflow simply wraps in int
        // arithmetic, and nullable fields contribute 0 when null.
        int result = this.id.hashCode();
        result = result * 31 + this.podcastId.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.podcastTitle.hashCode();
        result = result * 31 + (this.summary == null ? 0 : this.summary.hashCode());
        result = result * 31 + Float.hashCode(this.duration);
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.downloadUrl.hashCode();
        result = result * 31 + this.publicationDate.hashCode();
        result = result * 31 + this.downloadDate.hashCode();
        result = result * 31 + (this.downloadPath == null ? 0 : this.downloadPath.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Kotlin data-class style rendering in which the nullable fields print as "null".
        return "DownloadEntity(id=" + this.id + ", podcastId=" + this.podcastId + ", title=" + this.title + ", podcastTitle=" + this.podcastTitle + ", summary=" + this.summary + ", duration=" + this.duration + ", imageUrl=" + this.imageUrl + ", downloadUrl=" + this.downloadUrl + ", publicationDate=" + this.publicationDate + ", downloadDate=" + this.downloadDate + ", downloadPath=" + this.downloadPath + ")";
    }
}
