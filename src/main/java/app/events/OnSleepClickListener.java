/*
 * Opens the sleep dialog when the sleep button is clicked, navigating along the
 * player-to-sleep-dialog action from the podcast fragment.
 */
package app.events;

import android.view.View;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.ui.common.Messages;

public final class OnSleepClickListener implements View.OnClickListener {
    public final PlayerPodcastFragment fragment;

    public OnSleepClickListener(PlayerPodcastFragment playerPodcastFragment) {
        this.fragment = playerPodcastFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        PlayerPodcastFragment playerPodcastFragment = fragment;
        // Navigation starts from the fragment held here, so the listener must be created with a
        // non-null fragment.
        Intrinsics.checkNotNullParameter(playerPodcastFragment, "this$0");
        Messages.navigate(R.id.action_player_podcast_to_sleep_dialog, playerPodcastFragment);
    }
}
