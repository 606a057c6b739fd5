package app.ui.viewbinding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingHolder;

/**
 * Holds the progress bar and web view of one layout whose root is a ConstraintLayout. Both
 * references are fixed at construction.
 */
public final class ProgressWebBinding implements BindingHolder {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public ProgressWebBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
