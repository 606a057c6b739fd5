/*
 * Holds a channel row binding and binds a ChannelModel. The image gets its content description
 * from Network2.Lookup.labelFor on the network ID, and its picture from the image resource.
 */
package epg.adapters;

import app.model.Network2;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelViewHolder;
import ui.binding.ConstraintImageBinding;

public final class ChannelViewHolder extends ModelViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ConstraintImageBinding binding;

    public ChannelViewHolder(ConstraintImageBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public final void bind(Object model) {
        // A model of any other type fails this cast with ClassCastException before the null check
        // runs.
        ChannelModel channelModel = (ChannelModel) model;
        Intrinsics.checkNotNullParameter(channelModel, "model");
        ConstraintImageBinding binding = this.binding;
        binding.imageView.setContentDescription(Network2.Lookup.labelFor(channelModel.networkId));
        binding.imageView.setImageResource(channelModel.imageResource);
    }
}
