/*
 * Binds the Watch tab's root and its six required children: the header, the feed list, the two
 * banners, the underlay and the loader. bind looks them up one after another, each nested in the
 * success of the one before, and fails on the first that is missing. The constructor is private,
 * so every instance comes from bind with all six views found. Unlike the other bindings here, the
 * fields carry no nullability annotations.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchHeaderView;

/**
 * View binding of fragment_watch: the header, the feed list, the banners above and below it, the
 * underlay shown behind the mini players and the loader.
 */
public final class FragmentWatchBinding implements ViewBinding {
    /**
     * Public and final, so callers read the views directly; getRoot returns this same object.
     */
    public final ConstraintLayout rootView;
    public final WatchHeaderView headerRoot;
    public final RecyclerView feedList;
    public final ImageView topBannerImage;
    public final ImageView bottomBannerImage;
    /**
     * Typed as a plain View, so the layout may use any widget under this id.
     */
    public final View backlogUnderlay;
    public final ProgressBar progressBarLoader;

    /**
     * Private, so only bind creates instances, and only after all six lookups have succeeded.
     */
    private FragmentWatchBinding(ConstraintLayout rootView, WatchHeaderView headerRoot, RecyclerView feedList,
            ImageView topBannerImage, ImageView bottomBannerImage, View backlogUnderlay, ProgressBar progressBarLoader) {
        this.rootView = rootView;
        this.headerRoot = headerRoot;
        this.feedList = feedList;
        this.topBannerImage = topBannerImage;
        this.bottomBannerImage = bottomBannerImage;
        this.backlogUnderlay = backlogUnderlay;
        this.progressBarLoader = progressBarLoader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Searches in a fixed order: headerRoot, feedList, topBannerImage, bottomBannerImage,
     * backlogUnderlay, progressBarLoader.
     */
    public static FragmentWatchBinding bind(View view) {
        // id is reassigned before each lookup and is left at the id that failed. For example, a
        // layout without the bottom banner ends with id equal to bottomBannerImage, and the
        // exception names it.
        int id = R.id.headerRoot;
        WatchHeaderView headerRoot = ViewBindings.findChildViewById(view, id);
        if (headerRoot != null) {
            id = R.id.feedList;
            RecyclerView feedList = ViewBindings.findChildViewById(view, id);
            if (feedList != null) {
                id = R.id.topBannerImage;
                ImageView topBannerImage = ViewBindings.findChildViewById(view, id);
                if (topBannerImage != null) {
                    id = R.id.bottomBannerImage;
                    ImageView bottomBannerImage = ViewBindings.findChildViewById(view, id);
                    if (bottomBannerImage != null) {
                        id = R.id.backlogUnderlay;
                        View backlogUnderlay = ViewBindings.findChildViewById(view, id);
                        if (backlogUnderlay != null) {
                            id = R.id.progressBarLoader;
                            ProgressBar progressBarLoader = ViewBindings.findChildViewById(view, id);
                            if (progressBarLoader != null) {
                                // The root must be a ConstraintLayout, otherwise the cast throws
                                // ClassCastException.
                                return new FragmentWatchBinding((ConstraintLayout) view, headerRoot, feedList,
                                        topBannerImage, bottomBannerImage, backlogUnderlay, progressBarLoader);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
