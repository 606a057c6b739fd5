/*
 * Keeps two RecyclerViews under BindingHolder with no root field, so the containing layout is not
 * reachable through it.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.BindingHolder;

public final class DualRecyclerPanelBinding implements BindingHolder {
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;

    public DualRecyclerPanelBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
    }
}
