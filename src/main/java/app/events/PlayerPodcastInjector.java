/*
 * InjectableFragment casts its generated component to this type to inject the fragment.
 */
package app.events;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;

public interface PlayerPodcastInjector {
    void inject(PlayerPodcastFragment playerPodcastFragment);
}
