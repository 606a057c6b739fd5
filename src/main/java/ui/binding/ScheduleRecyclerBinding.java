/*
 * Holds two RecyclerViews with no separate container field; getRoot returns firstRecycler, so
 * secondRecycler is reachable only through its field.
 */
package ui.binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ScheduleRecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;

    public ScheduleRecyclerBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
    }

    /**
     * Declared as View, so RecyclerView methods need a cast.
     */
    @Override
    public View getRoot() {
        return firstRecycler;
    }
}
