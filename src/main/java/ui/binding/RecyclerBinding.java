/*
 * Wraps a single RecyclerView through BindingHolder, exposing it only as the recycler field.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.BindingHolder;

public final class RecyclerBinding implements BindingHolder {
    @NonNull
    public final RecyclerView recycler;

    public RecyclerBinding(@NonNull RecyclerView recyclerView) {
        this.recycler = recyclerView;
    }
}
