/*
 * Holds the binding of the nested list row. bind attaches a LiveStreamAdapter to the row's inner
 * RecyclerView, replacing any adapter set before.
 */
package app.presentation.livestream;

import ui.adapter.ModelViewHolder;

import databinding.RowWatchLiveStreamListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NestedLiveStreamViewHolder extends ModelViewHolder<LiveStreamAdapter> {
    public final RowWatchLiveStreamListBinding binding;

    public NestedLiveStreamViewHolder(RowWatchLiveStreamListBinding rowWatchLiveStreamListBinding) {
        super(rowWatchLiveStreamListBinding.firstRecycler);
        this.binding = rowWatchLiveStreamListBinding;
    }

    @Override // ui.adapter.ModelViewHolder
    public final void bind(LiveStreamAdapter model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.binding.secondRecycler.setAdapter(model);
    }
}
