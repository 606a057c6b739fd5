/*
 * Minimal WebResourceRequest around a plain url string. getUrl parses the string on each call, and
 * every other field returns a fixed value: GET, an empty header map, and false for gesture, main
 * frame and redirect.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FixedUrlWebRequest implements WebResourceRequest {
    public final String url;

    public FixedUrlWebRequest(String url) {
        this.url = url;
    }

    public String getMethod() {
        return "GET";
    }

    public Map getRequestHeaders() {
        // A new empty map on each call, so a caller's changes never carry over to the next call.
        return new LinkedHashMap<>();
    }

    public Uri getUrl() {
        String str = FixedUrlWebRequest.this.url;
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }

    public boolean hasGesture() {
        return false;
    }

    public boolean isForMainFrame() {
        return false;
    }

    public boolean isRedirect() {
        return false;
    }
}
