/*
 * Member-injection entry point that HiltPlayerLiveFragmentBase casts its component to.
 */
package app.playerlive;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;

public interface PlayerLiveInjector {
    void inject(PlayerLiveFragment fragment);
}
