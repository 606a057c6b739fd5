/*
 * Outer adapter that always reports one row. That row's RecyclerView receives the shared
 * LiveStreamAdapter when it is bound, so the live videos scroll inside a single item of the outer
 * list.
 */
package app.presentation.livestream;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.RowWatchLiveStreamListBinding;

import ui.adapter.ViewBindingFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class NestedLiveStreamAdapter extends RecyclerView.Adapter {
    public final LiveStreamAdapter liveStreamAdapter;

    public NestedLiveStreamAdapter(LiveStreamAdapter liveStreamAdapter) {
        Intrinsics.checkNotNullParameter(liveStreamAdapter, "liveStreamAdapter");
        this.liveStreamAdapter = liveStreamAdapter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Fixed at one whatever the number of videos, so an empty live list still yields one row
        // holding an empty inner list.
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NestedLiveStreamViewHolder holder = (NestedLiveStreamViewHolder) viewHolder;
        LiveStreamAdapter liveStreamAdapter = this.liveStreamAdapter;
        Intrinsics.checkNotNullParameter(liveStreamAdapter, "model");
        // Sets the adapter directly on the binding rather than through the holder's bind, which
        // does the same.
        holder.binding.secondRecycler.setAdapter(liveStreamAdapter);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the nested list row, whose root is the inner RecyclerView.
        ViewBinding binding = ViewBindingFactory.viewBinding(parent, RowWatchLiveStreamListInflater.INFLATOR);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding(...)");
        return new NestedLiveStreamViewHolder((RowWatchLiveStreamListBinding) binding);
    }
}
