/*
 * Holds a LinearLayout root and a RecyclerView; the constructor takes the layout first, and
 * getRoot returns that layout rather than the list.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout rootLayout;

    public LinearRecyclerBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.recycler = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
