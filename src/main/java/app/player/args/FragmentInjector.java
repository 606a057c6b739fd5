/*
 * Component interface that performs member injection into a PlayerTvFragment.
 */
package app.player.args;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;

public interface
FragmentInjector
{
	void injectFragment( PlayerTvFragment fragment );
}
