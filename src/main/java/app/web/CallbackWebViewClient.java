/*
 * Adapts WebView navigation events to three Kotlin callbacks. The page-start and page-finish
 * callbacks receive the url after the platform's default handling. Both shouldOverrideUrlLoading
 * variants let the override callback's Boolean decide whether the WebView skips a url. The string
 * variant wraps its url in a FixedUrlWebRequest so one callback serves both platform entry points.
 */
package app.web;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CallbackWebViewClient extends WebViewClient {
    public final Function1 overrideUrlCallback;
    public final Function1 pageFinishCallback;
    public final Function1 pageStartCallback;

    public CallbackWebViewClient(Function1 overrideUrlLoading, Function1 pageStarted, Function1 pageFinished) {
        super();
        overrideUrlCallback = overrideUrlLoading;
        pageStartCallback = pageStarted;
        pageFinishCallback = pageFinished;
    }

    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        pageFinishCallback.invoke(url);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(view, url, favicon);
        pageStartCallback.invoke(url);
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // The callback must return a Boolean: true means the app handles the url and the WebView
        // does not load it, and a null result throws on unboxing.
        return ((Boolean) overrideUrlCallback.invoke(request)).booleanValue();
    }

    // the legacy string variant is routed through the request-based callback
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The wrapper always reports GET, no headers, no gesture and not the main frame, whatever
        // the real navigation was.
        FixedUrlWebRequest req = new FixedUrlWebRequest(url);
        return shouldOverrideUrlLoading(view, req);
    }
}
