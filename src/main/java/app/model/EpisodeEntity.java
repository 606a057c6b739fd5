/*
 * Episode record with value equality over ten fields, where only id, title, downloadUrl and
 * publicationDate are required to be non-null. downloadPath is the only mutable field, and a new
 * episode always starts with it null. Callers assign it later, and because equals and hashCode
 * include it, setting it changes both the equality and the hash of the instance.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class EpisodeEntity {


    public final String id;
    public final String title;
    public final String subtitle;
    /**
     * Not null-checked, which is why hashCode guards it along with subtitle, imageUrl and
     * audioUrl.
     */
    public final String summary;
    public final float duration;
    public final String imageUrl;
    public final String audioUrl;

    public final String downloadUrl;
    public final Date publicationDate;
    /**
     * Mutable and part of equals and hashCode, so assign it before placing the instance in a
     * hash-based set or map; otherwise the entry stays filed under the old hash.
     */
    public String downloadPath;

    public EpisodeEntity(String id, String title, String subtitle, String summary, float duration, String imageUrl, String audioUrl, String downloadUrl, Date publicationDate) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");

        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.duration = duration;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.downloadUrl = downloadUrl;
        this.publicationDate = publicationDate;
        // Not a constructor parameter; every instance begins without a local path.
        this.downloadPath = null;


    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EpisodeEntity)) {
            return false;
        } else {
            EpisodeEntity other = (EpisodeEntity)o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.summary, other.summary)) {
                return false;
            } else if (Float.compare(this.duration, other.duration) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.audioUrl, other.audioUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.downloadUrl, other.downloadUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicationDate, other.publicationDate)) {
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
        // Uses the same 31-based fold in the same field order as equals. The four unchecked
        // strings and downloadPath contribute 0 when null, while the checked fields are
        // dereferenced directly.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.summary == null ? 0 : this.summary.hashCode());
        result = result * 31 + Float.hashCode(this.duration);
        result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = result * 31 + (this.audioUrl == null ? 0 : this.audioUrl.hashCode());
        result = result * 31 + this.downloadUrl.hashCode();
        result = result * 31 + this.publicationDate.hashCode();
        result = result * 31 + (this.downloadPath == null ? 0 : this.downloadPath.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Copies the fields to locals before concatenation; the output lists them in the same
        // order equals compares them.
        String id = this.id;
        String title = this.title;
        String subtitle = this.subtitle;
        String summary = this.summary;
        float duration = this.duration;
        String imageUrl = this.imageUrl;
        String audioUrl = this.audioUrl;
        String downloadUrl = this.downloadUrl;
        Date publicationDate = this.publicationDate;
        String downloadPath = this.downloadPath;
        return "EpisodeEntity(id=" + id + ", title=" + title + ", subtitle=" + subtitle + ", summary=" + summary + ", duration=" + duration + ", imageUrl=" + imageUrl + ", audioUrl=" + audioUrl + ", downloadUrl=" + downloadUrl + ", publicationDate=" + publicationDate + ", downloadPath=" + downloadPath + ")";
    }
}
