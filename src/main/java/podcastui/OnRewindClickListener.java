package podcastui;

import android.view.View;
import android.widget.SeekBar;

import app.media.intents.PlayerIntent;
import app.player.options.SeekIntervals;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;

import java.util.concurrent.TimeUnit;

/**
 * The podcast player's rewind button: seeks 15 s back, clamped at the start. The seek bar holds the position in seconds.
 */
public final class OnRewindClickListener implements View.OnClickListener {
    public final PlayerPodcastFragment fragment;

    public OnRewindClickListener(PlayerPodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SeekBar seekBar = fragment.getBinding().lPlayerLayout.sbPlayerPodcastProgress;
        int target = seekBar.getProgress() - (int) TimeUnit.MILLISECONDS.toSeconds(SeekIntervals.SHORT_INTERVAL_MS);
        fragment.getPlayerViewModel().send(new PlayerIntent.SeekToMedia(Math.max(target, 0)));
    }
}
