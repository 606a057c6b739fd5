/*
 * Holds six views of the EPG layout as final fields, set once by the constructor, and returns the
 * ConstraintLayout as the binding's root.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_epg, inflated into the EpgView itself: the channel column, the per-network
 * programme rows, the timeline, and the two "now" markers (hash and line).
 */
public final class EpgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerChannels;
    @NonNull
    public final RecyclerView recyclerNetworks;
    @NonNull
    public final RecyclerView recyclerTimeline;
    @NonNull
    public final View nowMarker;
    @NonNull
    public final View itemMarker;

    public EpgBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerChannels,
            @NonNull RecyclerView recyclerNetworks, @NonNull RecyclerView recyclerTimeline,
            @NonNull View nowMarker, @NonNull View itemMarker) {
        this.rootView = rootView;
        this.recyclerChannels = recyclerChannels;
        this.recyclerNetworks = recyclerNetworks;
        this.recyclerTimeline = recyclerTimeline;
        this.nowMarker = nowMarker;
        this.itemMarker = itemMarker;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
