/*
 * Holds a FrameLayout root together with a ProgressBar and a RecyclerView, all stored exactly as
 * passed to the constructor.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FrameProgressRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycler;

    public FrameProgressRecyclerBinding(@NonNull FrameLayout frameLayout2, @NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView) {
        this.frameLayout = frameLayout2;
        this.progressBar = progressBar2;
        this.recycler = recyclerView;
    }

    /**
     * Declared to return plain View rather than FrameLayout, so callers get the frame but need a
     * cast to use layout-specific methods.
     */
    @Override
    public View getRoot() {
        return frameLayout;
    }
}
