/*
 * RecyclerView adapter for the channel column. The channels list gives the item count,
 * onCreateViewHolder builds ChannelViewHolder rows through ChannelRowInflater, and
 * onBindViewHolder sets each row's image and content description from the ChannelModel at that
 * position.
 */
package epg.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.model.Network2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ViewBindingFactory;
import ui.binding.ConstraintImageBinding;

public final class EpgChannelAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the count is 0 until a list is assigned. Assigning a new list does not
     * notify the adapter, so the assigner must.
     */
    public List<ChannelModel> channels = EmptyList.INSTANCE;

    @Override
    public final int getItemCount() {
        return this.channels.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // Repeats ChannelViewHolder.bind inline, so a change to how a channel is shown has to be
        // made in both places.
        ChannelViewHolder viewHolder = (ChannelViewHolder) holder;
        ChannelModel model = this.channels.get(index);
        Intrinsics.checkNotNullParameter(model, "model");
        ConstraintImageBinding binding = viewHolder.binding;
        binding.imageView.setContentDescription(Network2.Lookup.labelFor(model.networkId));
        binding.imageView.setImageResource(model.imageResource);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int companion = ChannelViewHolder.VIEW_TYPE;
        ViewBinding binding = ViewBindingFactory.create(parent, ChannelRowInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding(...)");
        return new ChannelViewHolder((ConstraintImageBinding) binding);
    }
}
