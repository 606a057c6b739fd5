/*
 * Holds the podcast detail layout's views as fields: the root, the collapsing toolbar with its
 * image and toolbar, a progress bar and the list.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding of layout fragment_listen_podcast_detail: collapsing artwork header over the
 * episode list.
 */
public final class FragmentListenPodcastDetailBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatImageView image;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The constructor only stores references, so whoever builds it must pass views from one
     * inflated layout.
     */
    public FragmentListenPodcastDetailBinding(CoordinatorLayout rootView, CollapsingToolbarLayout collapsingToolbar, AppCompatImageView image, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.image = image;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        // Returns the CoordinatorLayout, which is the outermost view as ViewBinding requires.
        return rootView;
    }
}
