/*
 * Adapts a LiveData observer to PodcastEventHandler: each value delivered to onChanged is passed
 * unchanged to the handler, which casts it to DownloadResult and updates the download toggle.
 */
package app.events;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;

import kotlin.reflect.KProperty;

public final class DownloadEventObserver implements Observer {
    public final PodcastEventHandler handler;

    public DownloadEventObserver(PodcastEventHandler podcastEventHandler) {
        this.handler = podcastEventHandler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        handler.invoke(obj);
    }
}
