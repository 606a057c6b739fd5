package podcastui;

import android.view.View;
import android.widget.SeekBar;

import app.media.intents.PlayerIntent;
import app.player.options.SeekIntervals;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;

import java.util.concurrent.TimeUnit;

/**
 * The podcast player's forward button: seeks 30 s ahead, only while that stays before the end. The seek bar holds the position in seconds.
 */
public final class OnForwardClickListener implements View.OnClickListener {
    public final PlayerPodcastFragment fragment;

    public OnForwardClickListener(PlayerPodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SeekBar seekBar = fragment.getBinding().lPlayerLayout.sbPlayerPodcastProgress;
        int target = seekBar.getProgress() + (int) TimeUnit.MILLISECONDS.toSeconds(SeekIntervals.LONG_INTERVAL_MS);
        if (target < seekBar.getMax()) {
            fragment.getPlayerViewModel().send(new PlayerIntent.SeekToMedia(target));
        }
    }
}
