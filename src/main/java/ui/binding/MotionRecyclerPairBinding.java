/*
 * Holds two MotionRecyclerViews where the second is the root returned by getRoot; both constructor
 * parameters share a type, so argument order alone decides which one is the root.
 */
package ui.binding;

import androidx.annotation.NonNull;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.MotionRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MotionRecyclerPairBinding implements ViewBinding {
    @NonNull
    public final MotionRecyclerView firstRecycler;
    @NonNull
    public final MotionRecyclerView rootView;

    public MotionRecyclerPairBinding(@NonNull MotionRecyclerView motionRecyclerView, @NonNull MotionRecyclerView motionRecyclerView2) {
        this.firstRecycler = motionRecyclerView;
        this.rootView = motionRecyclerView2;
    }

    @Override
    @NonNull
    public MotionRecyclerView getRoot() {
        return rootView;
    }
}
