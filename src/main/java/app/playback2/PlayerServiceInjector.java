/*
 * Contract through which Hilt_PlayerService injects dependencies into a PlayerService.
 */
package app.playback2;

import com.jalmeno.mediaclient.core.common.services.PlayerService;

public interface PlayerServiceInjector {
    public void inject(PlayerService service);
}
