package ui.binding;

import androidx.annotation.NonNull;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.MotionRecyclerView;

import base.BindingHolder;

public final class MotionRecyclerPairBinding implements BindingHolder {
    @NonNull
    public final MotionRecyclerView firstRecycler;
    @NonNull
    public final MotionRecyclerView secondRecycler;

    /**
     * Both arguments are MotionRecyclerViews, so their order alone decides firstRecycler and
     * secondRecycler; a swap still compiles.
     */
    public MotionRecyclerPairBinding(@NonNull MotionRecyclerView motionRecyclerView, @NonNull MotionRecyclerView motionRecyclerView2) {
        this.firstRecycler = motionRecyclerView;
        this.secondRecycler = motionRecyclerView2;
    }
}
