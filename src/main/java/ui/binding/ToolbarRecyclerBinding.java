package ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import base.BindingHolder;

/**
 * Nests a RadioGroupBinding as innerBinding next to a progress bar, a list and a toolbar.
 */
public final class ToolbarRecyclerBinding implements BindingHolder {
    @NonNull
    public final RadioGroupBinding innerBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The nested binding is the first argument, ahead of the views.
     */
    public ToolbarRecyclerBinding(@NonNull RadioGroupBinding radioGroupBinding, @NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar2) {
        this.innerBinding = radioGroupBinding;
        this.progressBar = progressBar2;
        this.recycler = recyclerView;
        this.toolbar = toolbar2;
    }
}
