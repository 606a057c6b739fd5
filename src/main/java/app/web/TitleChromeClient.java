/*
 * Forwards each page title the WebView reports to a Kotlin callback after the default
 * WebChromeClient handling; a null title fails the check before the callback runs.
 */
package app.web;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class TitleChromeClient extends WebChromeClient {
    public final Function1 titleCallback;

    public TitleChromeClient(Function1 titleCallback) {
        super();
        this.titleCallback = titleCallback;
    }

    public void onReceivedTitle(WebView view, String title) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(title, "title");
        super.onReceivedTitle(view, title);
        titleCallback.invoke(title);
    }
}
