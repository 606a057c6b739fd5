package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Podcast with six fields, all checked for null in the constructor. equals and hashCode therefore
 * dereference them without null guards.
 */
public final class PodcastEntity {


    public final String id;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String imageUrl;

    public final String url;

    public PodcastEntity(String id, String title, String subtitle, String summary, String imageUrl, String url) {


        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(url, "url");

        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    /**
     * Two podcasts are equal only when every field matches, not just id.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PodcastEntity)) {
            return false;
        } else {
            PodcastEntity other = (PodcastEntity)o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;

            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;

            } else if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.summary, other.summary)) {
                return false;

            } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                return false;

            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result is ((((id*31+title)*31+subtitle)*31+summary)*31+imageUrl)*31+url over each
        // field's hashCode, in equals order. int overflow wraps.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.summary.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.url.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        String subtitle = this.subtitle;
        String summary = this.summary;
        String imageUrl = this.imageUrl;
        String url = this.url;
        return "PodcastEntity(id=" + id + ", title=" + title + ", subtitle=" + subtitle + ", summary=" + summary + ", imageUrl=" + imageUrl  + ", url=" + url + ")";
    }
}
