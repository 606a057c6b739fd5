/*
 * Keeps a progress bar, a RecyclerView and a Toolbar through BindingHolder with no root field;
 * ToolbarTextBinding holds the same three plus a title text.
 */
package ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import base.BindingHolder;

public final class ProgressRecyclerToolbarBinding implements BindingHolder {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;

    public ProgressRecyclerToolbarBinding(@NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar2) {
        this.progressBar = progressBar2;
        this.recycler = recyclerView;
        this.toolbar = toolbar2;
    }
}
