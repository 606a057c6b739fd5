package app.media.intents;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

/**
 * Two tasks in one class, selected by kind. With 0, target is a NowPlayingViewModel and each run
 * publishes the playback position in whole seconds, then runs again 100 ms later while the view
 * model is active. With 1, target is the splash activity: it opens MainActivity and finishes.
 */
public final class PositionUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PositionUpdateRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NowPlayingViewModel viewModel = (NowPlayingViewModel) this.target;
                PlaybackStateCompat state = viewModel.getPlaybackState();
                long position = state.getPosition();
                // While playing, the position moves on from its last report at the playback speed.
                if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    position += (long) ((SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime()) * state.getPlaybackSpeed());
                }
                int seconds = (int) (position / 1000);
                // Only a change is published, so an idle player emits nothing.
                if (viewModel.getPlaybackIndex() != seconds) {
                    viewModel.setPlaybackIndex(seconds);
                    viewModel.getUiState().setValue(new PlayerUpdate.Progress(seconds));
                }
                if (viewModel.getActive()) {
                    viewModel.getHandler().postDelayed(this, 100L);
                }
                return;
            default:
                Activity splash = (Activity) this.target;
                splash.startActivity(new Intent(splash, MainActivity.class));
                splash.finish();
                return;
        }
    }
}
