/*
 * Base holder for channel rows that turns a click into a one-time selection. On a click, the bound
 * channel is marked selected and passed to the optional listener. Subclasses assign channel in
 * bind and register the holder as click listener.
 */
package app.player.args;

import android.view.View;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class
ChannelHolderBase
  extends ModelViewHolder<ChannelModel>
  implements View.OnClickListener
{
	public ChannelModel channel;
	public ModelBinder<? super ChannelModel> selectionListener;

	public
	ChannelHolderBase( View itemView )
	{
		super( itemView );
	}

	@Override
	public final void
	  onClick( View view )
	{
		Intrinsics.checkNotNullParameter( view, "view" );
		// A click before bind has assigned channel throws an uninitialized-property exception.
		if( channel == null )
		{
			Intrinsics.throwUninitializedPropertyAccessException( "channel" );
			throw null;
		}
		// The listener fires only when the channel goes from unselected to selected.
		if( channel.isSelected )
		{
			return;
		}
		channel.isSelected = true;
		ModelBinder<? super ChannelModel> listener = selectionListener;
		if( listener != null )
		{
			if( channel == null )
			{
				Intrinsics.throwUninitializedPropertyAccessException( "channel" );
				throw null;
			}
			listener.bind( channel );
		}
	}
}
