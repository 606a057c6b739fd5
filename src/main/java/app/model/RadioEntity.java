/*
 * Stream record pairing a required URL with a raw list of ad URLs; equality and hashing combine
 * both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RadioEntity {

    public final String url;
    /**
     * Raw, untyped list; equals, hashCode and toString call it directly, so they need it to be
     * set.
     */
    public final ArrayList adsUrls;

    public RadioEntity(String url, ArrayList adsUrls) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.adsUrls = adsUrls;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof RadioEntity)) {
                return false;
            }
            RadioEntity other = (RadioEntity)o;
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            }
            return this.adsUrls.equals(other.adsUrls);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a url hash of 10 and a list hash of 3 give 10 * 31 + 3 = 313, the same fold
        // the other entities use.
        int urlHash = this.url.hashCode() * 31;
        return this.adsUrls.hashCode() + urlHash;
    }

    @Override
    public final String toString() {
        String url = this.url;
        return "RadioEntity(url=" + url + ", adsUrls=" + this.adsUrls + ")";
    }
}
