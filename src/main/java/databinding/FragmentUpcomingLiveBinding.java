/*
 * Keeps the upcoming live layout's root, progress bar, list and toolbar as fields, set once in the
 * constructor.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the upcoming live events layout (fragment_upcoming_live); UpcomingLiveFragment$a
 * looks its views up.
 */
public final class FragmentUpcomingLiveBinding implements ViewBinding {
    /**
     * Every field is marked non-null, so Kotlin callers read them without null checks, although
     * the constructor itself does not reject null.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;

    public FragmentUpcomingLiveBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    /**
     * The narrowed return type gives callers the CoordinatorLayout without a cast.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
