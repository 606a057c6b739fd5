/*
 * Immutable record of one media entry, a numeric id, guide id, URL and timestamp, with equality,
 * hashing and toString over all four fields.
 */
package com.jalmeno.mediaclient.data.local.models;

import java.util.Objects;

public final class Media {
    public final long id;
    public final String guideId;
    public final String url;
    public final long timestamp;

    /**
     * id and timestamp are adjacent longs after the two Strings, so passing them in swapped order
     * still compiles.
     */
    public Media(String guideId, String url,
                 long id, long timestamp) {
        this.id = id;
        this.guideId = guideId;
        this.url = url;
        this.timestamp = timestamp;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        // guideId and url are dereferenced directly, so a null in either throws here, whereas
        // equals accepts nulls.
        result = result * 31 + guideId.hashCode();
        result = result * 31 + url.hashCode();
        result = result * 31 + Long.hashCode(timestamp);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Media)) {
            return false;
        }
        Media media = (Media) o;
        return id == media.id
                && Objects.equals(guideId, media.guideId)
                && Objects.equals(url, media.url)
                && timestamp == media.timestamp;
    }

    @Override
    public String toString() {
        return "Media(id=" + id + ", guideId=" + guideId +
                ", url=" + url + ", timestamp=" + timestamp + ")";
    }
}
