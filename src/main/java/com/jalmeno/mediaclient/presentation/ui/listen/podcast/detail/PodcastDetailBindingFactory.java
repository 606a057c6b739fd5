/*
 * Binds the inflated detail layout to FragmentListenPodcastDetailBinding by looking up its five
 * required child views by resource id. The lookups run in a fixed nested order. Before each lookup
 * the id about to be searched is stored, so when one returns null the error names exactly that
 * view. INSTANCE is handed to the fragment's viewBinding delegate as its bind function.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentListenPodcastDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class PodcastDetailBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches invoke's single View argument; the owner class, name and signature describe
     * the referenced bind method.
     */
    public static final PodcastDetailBindingFactory INSTANCE = new PodcastDetailBindingFactory(1, FragmentListenPodcastDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/jalmeno/mediaclient/databinding/FragmentListenPodcastDetailBinding;", 0);

    public PodcastDetailBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        // Tracks which lookup is in progress; it is reassigned before each search, so the message
        // below reports the first view that was not found.
        int missingId = 2131362112;
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, 2131362112);
        if (collapsingToolbar != null) {
            missingId = 2131362427;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362427);
            if (image != null) {
                missingId = 2131362696;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362696);
                if (progressBar != null) {
                    missingId = 2131362765;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362765);
                    if (recyclerView != null) {
                        missingId = 2131362895;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362895);
                        if (toolbar != null) {
                            // The root itself must be a CoordinatorLayout; any other root fails
                            // this cast with ClassCastException instead of reaching the message
                            // below.
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            return new FragmentListenPodcastDetailBinding(root, collapsingToolbar, image, progressBar, recyclerView, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
