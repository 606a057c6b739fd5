package app.media.intents

import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.Observer

/**
 * Rebuilds the now-playing model from each metadata update, with the playback state captured last
 * by MediaSessionStateObserver (registered first).
 */
internal class MediaMetadataObserver(private val viewModel: NowPlayingViewModel) : Observer<MediaMetadataCompat?> {
    override fun onChanged(value: MediaMetadataCompat?) {
        if (value != null) viewModel.updateMediaModel(viewModel.playbackState, value)
    }
}
