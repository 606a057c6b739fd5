/*
 * bind looks up a progress bar, a list, a toolbar and a title text under the given view with
 * ViewFinder.find and returns a BindingHolder of the four. Each lookup runs only after the
 * previous one succeeded, and i is set to the current ID first, so the thrown NullPointerException
 * names the first view not found.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.BindingHolder;
import com.jalmeno.mediaclient.R;
import views.ViewFinder;

public final class ToolbarTextBinding implements BindingHolder {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public static ToolbarTextBinding bind(@NonNull View view) {
        int i = R.id.progressBar;
        // Each result is cast to its expected type, so a view found under the ID but of another
        // class throws ClassCastException rather than the NullPointerException below.
        ProgressBar progressBar = (ProgressBar) ViewFinder.find(view, R.id.progressBar);
        if (progressBar != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.find(view, R.id.toolbar);
                if (toolbar != null) {
                    i = R.id.titleText;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(view, R.id.titleText);
                    if (appCompatTextView != null) {
                        // The root must be a CoordinatorLayout, although it is not kept.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        return new ToolbarTextBinding(progressBar, recyclerView, toolbar, appCompatTextView);
                    }
                }
            }
        }
        // Example: if the progress bar and list are found but the toolbar is not, i was last set
        // to R.id.toolbar, so that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ToolbarTextBinding(@NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar2, @NonNull AppCompatTextView appCompatTextView) {
        this.progressBar = progressBar2;
        this.recycler = recyclerView;
        this.toolbar = toolbar2;
        this.titleText = appCompatTextView;
    }
}
