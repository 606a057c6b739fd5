/*
 * Finds the four required children of a section-detail root and keeps them, with the root, as
 * typed fields. bind is the only lookup path: it searches the children in a fixed order and fails
 * on the first one that is missing. Callers then use the fields, or getRoot to place the layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmeno.mediaclient.R;

/**
 * Binding of the section detail layout (fragment_featured_detail), shared by the featured detail
 * and the VOD detail screens: a toolbar with a title, the list and a progress bar.
 */
public final class FragmentFeaturedDetailBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Public and unchecked, so a caller that builds the binding directly takes on the non-null
     * promise the annotations make.
     */
    public FragmentFeaturedDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull RecyclerView recycler, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.recycler = recycler;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up toolbar, title, list and progress bar in that order, nesting each lookup inside the
     * success of the one before.
     */
    @NonNull
    public static FragmentFeaturedDetailBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so once the nesting falls through it names the
        // first view that was missing. For example, if the title is absent, id still equals
        // featured_detail_title when the exception is built.
        int id = R.id.featured_detail_toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.featured_detail_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.featured_detail_list;
                RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
                if (recycler != null) {
                    id = R.id.featured_detail_progress;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        // The cast assumes the layout root is a CoordinatorLayout; any other root
                        // type throws ClassCastException here, before the binding exists.
                        return new FragmentFeaturedDetailBinding((CoordinatorLayout) rootView, toolbar, titleText, recycler, progressBar);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
