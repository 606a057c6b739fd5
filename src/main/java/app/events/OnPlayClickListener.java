/*
 * Click handler that asks the fragment's player view model to restart the current media by sending
 * PlayerIntent.ReplayMedia.
 */
package app.events;

import android.view.View;

import app.media.intents.PlayerIntent;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OnPlayClickListener implements View.OnClickListener {
    public final PlayerPodcastFragment fragment;

    public OnPlayClickListener(PlayerPodcastFragment playerPodcastFragment) {
        this.fragment = playerPodcastFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        PlayerPodcastFragment playerPodcastFragment = fragment;
        // The fragment reference must be non-null; otherwise the check throws before any intent is
        // sent.
        Intrinsics.checkNotNullParameter(playerPodcastFragment, "this$0");
        playerPodcastFragment.getPlayerViewModel().send(PlayerIntent.ReplayMedia.INSTANCE);
    }
}
