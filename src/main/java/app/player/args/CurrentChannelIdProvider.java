package app.player.args;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import O9.p_2;

/**
 * Returns the id of the current channel of a {@link PlayerTvFragment}.
 */
public final class CurrentChannelIdProvider
	implements N9.a_2
{
	public final PlayerTvFragment fragment;

	public CurrentChannelIdProvider( PlayerTvFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public Object
	  d()
	{
		PlayerTvFragment fragment = this.fragment;
		p_2.f( fragment, "this$0" );
		ChannelModel channelModel = fragment.currentChannel;
		// Throws when no channel has been assigned yet, so call only after the current channel is
		// set.
		if( channelModel == null )
		{
			p_2.k( "currentChannel" );
			throw null;
		}
		return channelModel.id;
	}
}
