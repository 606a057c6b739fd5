/*
 * Holds two RecyclerViews with no separate container field; getRoot returns firstRecycler, so that
 * list is the view handed back as the root.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChannelRecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;

    public ChannelRecyclerBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
    }

    /**
     * Declared as View, so callers need a cast to use RecyclerView methods on the result.
     */
    @Override
    public View getRoot() {
        return firstRecycler;
    }
}
