/*
 * Pairs a RecyclerView with the LinearLayout around it. The layout is the binding's root and is
 * returned typed as LinearLayout, so callers need no cast.
 */
package app.ui.viewbinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(@NonNull LinearLayout container, @NonNull RecyclerView recyclerView) {
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return container;
    }
}
