package ui.binding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import base.BindingHolder;

public final class WebBinding implements BindingHolder {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final WebView webView;

    /**
     * The image view comes before the WebView; both are stored as given.
     */
    public WebBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull WebView webView2) {
        this.imageView = appCompatImageView;
        this.webView = webView2;
    }
}
