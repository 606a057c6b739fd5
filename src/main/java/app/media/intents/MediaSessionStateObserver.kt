package app.media.intents

import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Observer
import media.session.PlaybackDefaults

/**
 * Keeps the latest session playback state on the view model, so the metadata observer and the
 * position updates read it without observing, and rebuilds the now-playing model with it, so the
 * players' play/pause buttons follow a pause or resume that brings no new metadata.
 */
internal class MediaSessionStateObserver(private val viewModel: NowPlayingViewModel) : Observer<PlaybackStateCompat?> {
    override fun onChanged(value: PlaybackStateCompat?) {
        viewModel.playbackState = value ?: PlaybackDefaults.EMPTY_PLAYBACK_STATE
        viewModel.mediaServiceConnection.metadata.value?.let { viewModel.updateMediaModel(viewModel.playbackState, it) }
    }
}
