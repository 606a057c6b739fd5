/*
 * Channel row with an icon and a text label. The whole root view is clickable, and bind shows the
 * selection-dependent logo and the channel's current program title.
 */
package app.player.args;

import app.ui.viewbinding.IconLabelBinding;

import app.model.Network2;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;

import kotlin.jvm.internal.Intrinsics;

public final class
TitledChannelHolder
  extends ChannelHolderBase
{
	public static final int viewType = 0;

	public final IconLabelBinding binding;

	public TitledChannelHolder( IconLabelBinding binding )
	{
		super( binding.root );
		Intrinsics.checkNotNullExpressionValue( binding.root, "getRoot(...)" );
		this.binding = binding;
		this.binding.root.setOnClickListener( this );
	}

	@Override
	public final void
	  bind( ChannelModel item )
	{
		ChannelModel model = (ChannelModel) item;
		Intrinsics.checkNotNullParameter( model, "model" );
		channel = model;
		int iconResId = model.isSelected ? model.logoOn : model.logoOff;
		IconLabelBinding vb = binding;
		// The content description comes from Network2.Lookup for the channel id, not from the
		// program.
		vb.icon.setContentDescription( Network2.Lookup.labelFor( model.id ) );
		vb.icon.setImageResource( iconResId );
		// currentProgram is the field ChannelInfoUpdater sets before it redraws this row.
		vb.label.setText( model.currentProgram );
	}
}
