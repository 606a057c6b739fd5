/*
 * Injection entry point that HiltBaseFragment casts the generated component to.
 */
package app.livestream;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public interface LiveStreamFragmentInjector {
    void inject(PlayerLiveStreamFragment playerLiveStreamFragment);
}
