package app.player.args;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.ChannelAdapter;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import O9.p_2;

/**
 * Each call builds a new compact-row adapter tied to the fragment.
 */
public final class ChannelAdapterProvider implements N9.a_2
{
	public final PlayerTvFragment fragment;

	public ChannelAdapterProvider( PlayerTvFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public Object
	  d()
	{
		PlayerTvFragment fragment = this.fragment;
		p_2.f( fragment, "this$0" );
		return new ChannelAdapter( ChannelAdapter.RowType.Compact.INSTANCE, fragment );
	}
}
