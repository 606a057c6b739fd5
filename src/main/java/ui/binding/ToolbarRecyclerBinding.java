/*
 * Holds a CoordinatorLayout root with a toolbar, a progress bar, a list and a nested
 * RadioGroupBinding, all passed in by the caller.
 */
package ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarRecyclerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final RadioGroupBinding innerBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Order is root, nested radio binding, progress bar, recycler, toolbar; the nested binding
     * brings its own root, the radio group, which this class does not return.
     */
    public ToolbarRecyclerBinding(@NonNull CoordinatorLayout rootView, @NonNull RadioGroupBinding radioGroupBinding, @NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar2) {
        this.rootView = rootView;
        this.innerBinding = radioGroupBinding;
        this.progressBar = progressBar2;
        this.recycler = recyclerView;
        this.toolbar = toolbar2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
