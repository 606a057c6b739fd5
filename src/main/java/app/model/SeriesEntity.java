/*
 * Series record with a required id and title, plus an optional image URL and URL. It keeps
 * Object's identity equality, so two instances with equal fields are still unequal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesEntity {

    public final String seriesId;
    public final String imageUrl;
    public final String title;

    public final String url;
    public final boolean isFeatured;

    public SeriesEntity(String seriesId, String imageUrl, String title, String url, boolean isFeatured) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.seriesId = seriesId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.url = url;
        this.isFeatured = isFeatured;
    }
}
