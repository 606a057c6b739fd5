/*
 * Holds a LinearLayout root with an image view and a WebView, all supplied by the caller; getRoot
 * returns the layout, and the WebView is reached through webView.
 */
package ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class WebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final WebView webView;

    /**
     * The root comes first, then the image view and the WebView; all are stored as given.
     */
    public WebBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView appCompatImageView, @NonNull WebView webView2) {
        this.rootView = rootView;
        this.imageView = appCompatImageView;
        this.webView = webView2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
