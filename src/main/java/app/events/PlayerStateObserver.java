/*
 * Adapts a LiveData observer to PlayerStateHandler: every value delivered to onChanged is passed
 * straight to the handler, which casts it to PlayerUpdate and redraws the podcast player.
 */
package app.events;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;

import kotlin.reflect.KProperty;

public final class PlayerStateObserver implements Observer {
    public final PlayerStateHandler handler;

    public PlayerStateObserver(PlayerStateHandler playerStateHandler) {
        this.handler = playerStateHandler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        handler.invoke(obj);
    }
}
