/*
 * Bridges a LiveData Observer to a PodcastStateCallback: every value the observer receives, null
 * included, is passed unchanged to the callback's invoke.
 */
package app.livestream;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

import podcast.ui.PodcastStateCallback;

public final class ForwardingObserver implements Observer {
    public final PodcastStateCallback delegate;

    public ForwardingObserver(PodcastStateCallback podcastStateCallback) {
        this.delegate = podcastStateCallback;
    }

    @Override
    public final void onChanged(Object t) {
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        PodcastStateCallback podcastStateCallback = this.delegate;
        podcastStateCallback.invoke(t);
    }
}
