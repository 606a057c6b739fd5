/*
 * Adapts LiveEventHandler to a LiveData Observer: each state it receives, null included, goes
 * straight to the handler, and the handler's Unit result is discarded.
 */
package app.livestream;

import androidx.lifecycle.Observer;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

public final class LiveEventObserver implements Observer {
    public final LiveEventHandler delegate;

    public LiveEventObserver(LiveEventHandler liveEventHandler) {
        this.delegate = liveEventHandler;
    }

    @Override
    public final void onChanged(Object t) {
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        LiveEventHandler liveEventHandler = this.delegate;
        liveEventHandler.invoke(t);
    }
}
