/*
 * Channel row with two image views. The primary icon is the holder's root and click target, while
 * bind puts the channel's logo and content description on the secondary icon.
 */
package app.player.args;

import app.ui.viewbinding.IconPairBinding;

import app.model.Network2;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;

import kotlin.jvm.internal.Intrinsics;

public final class
SingleImageChannelHolder
  extends ChannelHolderBase
{
	public static final int viewType = 0;

	public final IconPairBinding binding;

	public SingleImageChannelHolder( IconPairBinding binding )
	{
		super( binding.primaryIcon );
		this.binding = binding;
		this.binding.primaryIcon.setOnClickListener( this );
	}

	@Override
	public final void
	  bind( ChannelModel item )
	{
		ChannelModel model = (ChannelModel) item;
		Intrinsics.checkNotNullParameter( model, "model" );
		channel = model;
		// logoOn while selected and logoOff otherwise. A click alone does not change the image;
		// the row must be rebound.
		int iconResId = model.isSelected ? model.logoOn : model.logoOff;
		IconPairBinding vb = binding;
		vb.secondaryIcon.setContentDescription( Network2.Lookup.labelFor( model.id ) );
		vb.secondaryIcon.setImageResource( iconResId );
	}
}
