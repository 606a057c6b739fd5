/*
 * Media control click handler for the live player that reaches its view model through the fragment
 * it was built with, resolved only at click time.
 */
package app.playerlive;

import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;

import android.view.View;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;

/**
 * Each click sends ToggleMedia to the now-playing view model; the clicked view is ignored.
 */
public final class ControlsClickListener implements View.OnClickListener {
    /**
     * Held so that fragment.viewModel is read on each click; getValue() yields the view model,
     * which is cast to NowPlayingViewModel.
     */
    public final PlayerLiveFragment fragment;

    public ControlsClickListener(PlayerLiveFragment playerLiveFragment) {
        this.fragment = playerLiveFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
        ((NowPlayingViewModel) this.fragment.viewModel.getValue()).send(PlayerIntent.ToggleMedia.INSTANCE);
    }
}
