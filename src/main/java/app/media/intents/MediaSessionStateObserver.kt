package app.media.intents

import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Observer
import media.session.PlaybackDefaults

/**
 * Keeps the latest session playback state on the view model, so the metadata observer and the
 * position updates read it without observing.
 */
internal class MediaSessionStateObserver(private val viewModel: NowPlayingViewModel) : Observer<PlaybackStateCompat?> {
    override fun onChanged(value: PlaybackStateCompat?) {
        viewModel.playbackState = value ?: PlaybackDefaults.EMPTY_PLAYBACK_STATE
    }
}
