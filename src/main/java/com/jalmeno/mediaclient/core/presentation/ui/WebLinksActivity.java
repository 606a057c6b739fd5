/*
 * Shows one web page in a WebView with a progress bar over it. The page address comes from the
 * launching intent's "url" string extra. onCreate inflates the layout, builds the binding from its
 * two required child views, sets up the WebView's settings and client, and loads the address only
 * if isWebUrl accepts its scheme. The same scheme check guards every in-page navigation, and
 * onPageFinished hides the progress bar when a page completes. onDestroy tears down the WebView
 * held in the binding that onCreate created.
 */
package com.jalmeno.mediaclient.core.presentation.ui;

import com.jalmeno.mediaclient.R;

import androidx.core.view.WindowCompat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.viewbinding.ProgressWebBinding;

import androidx.viewbinding.ViewBindings;

public final class WebLinksActivity extends AppCompatActivity {

    /**
     * Set only after both required views are found in onCreate; the page-finished callback and
     * onDestroy read it, so they depend on onCreate having completed.
     */
    public ProgressWebBinding binding;
    /**
     * Stays null when the intent has no "url" extra; isWebUrl then rejects it and no page is
     * loaded.
     */
    public String url;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        // API 30 and above use the platform method directly, while older versions go through
        // WindowCompat for the same effect of fitting the decor view inside the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true);
        }

        // Inflated without a parent and attached later by setContentView; the cast to
        // ConstraintLayout below assumes that is the layout's root type.
        View view = getLayoutInflater().inflate(R.layout.activity_web_links, null, false);
        // id always holds the view currently being looked up, so a failed lookup reports the right
        // name: a missing progress bar reports pb_web_link, and a missing WebView reports
        // web_content_view.
        int id = R.id.pb_web_link;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.web_content_view;
            WebView content = (WebView) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new ProgressWebBinding(root, progressBar, content);
                setContentView(root);

                Intent intent = getIntent();
                if (intent != null) {
                    url = intent.getStringExtra("url");
                }

                WebView webView = binding.webView;
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        if (view != null && request != null) {
                            String target = String.valueOf(request.getUrl());
                            if (isWebUrl(target)) {
                                view.loadUrl(target);
                            }
                        }
                        return true;
                    }

                    @Override
                    public final void onReceivedError(WebView view, WebResourceRequest request,
                            WebResourceError error) {
                    }

                    @Override
                    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
                            WebResourceResponse errorResponse) {
                    }

                    @Override
                    public final void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Runs for every finished page, including later navigations; nothing in
                        // this class shows the bar again after the first page hides it.
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });

                // Also covers the null url left by a missing extra.
                if (isWebUrl(url)) {
                    binding.webView.loadUrl(url);
                }
                return;
            }
        }
        // Reached when either lookup fails, with id naming the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static boolean isWebUrl(String value) {
        if (value == null) {
            return false;
        }
        String scheme = Uri.parse(value).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    @Override
    public final void onDestroy() {
        WebView webView = binding.webView;
        // Loading a blank page and stopping first clears the current content before history is
        // cleared and the view is destroyed, and all of this happens before the activity's own
        // teardown in super.onDestroy.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}
