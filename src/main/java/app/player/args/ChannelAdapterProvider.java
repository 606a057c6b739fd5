/*
 * Factory callback that builds a ChannelAdapter with the compact row type and the captured
 * PlayerTvFragment. Each call to invoke returns a new adapter instance, so callers must cache it
 * themselves.
 */
package app.player.args;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.ChannelAdapter;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapterProvider implements kotlin.jvm.functions.Function0
{
	public final PlayerTvFragment fragment;

	public ChannelAdapterProvider( PlayerTvFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public Object
	  invoke()
	{
		PlayerTvFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter( fragment, "this$0" );
		return new ChannelAdapter( ChannelAdapter.RowType.Compact.INSTANCE, fragment );
	}
}
