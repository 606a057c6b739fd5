/*
 * Reads the captured fragment's currentChannel on every call, so the returned id reflects the
 * channel at call time, not at construction.
 */
package app.player.args;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the id of the current channel of a {@link PlayerTvFragment}.
 */
public final class CurrentChannelIdProvider
	implements kotlin.jvm.functions.Function0
{
	public final PlayerTvFragment fragment;

	public CurrentChannelIdProvider( PlayerTvFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public Object
	  invoke()
	{
		PlayerTvFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter( fragment, "this$0" );
		ChannelModel channelModel = fragment.currentChannel;
		// Calling this before currentChannel is assigned throws an uninitialized-property
		// exception instead of returning null.
		if( channelModel == null )
		{
			Intrinsics.throwUninitializedPropertyAccessException( "currentChannel" );
			throw null;
		}
		return channelModel.id;
	}
}
