/*
 * Resolves a channel's stream address through contentRepository. On success it loads channel
 * metadata into the player and shows the channel; on failure it shows the error. The request
 * carries the channel's id, URL and token key, with no video id.
 */
package app.media.intents

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import app.media.domain.ResolveNetworkIdUseCase
import app.usecase.Result
import com.jalmeno.mediaclient.core.presentation.models.ChannelModel

internal suspend fun NowPlayingVideoViewModel.selectChannel(channel: ChannelModel) {

    val param = ResolveNetworkIdUseCase.Params(
        networkId = channel.id,
        channelUrl = channel.url,
        videoId = null,
        tokenLookupKey = channel.tokenLookupKey
    )

    contentRepository(param).also { result ->

        result.fold({ url: String ->
            val mediaUrl = Uri.parse(url)

            // The resolved URL goes only to mediaUrlRepository; the media URI in the metadata
            // below stays channel.url.
            val meta = mediaUrlRepository.resolve(mediaUrl)

            playerComponent.mediaMetadataLiveData.value = MediaMetadataCompat.Builder().apply {
                this.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, channel.id)
                this.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, channel.currentProgram)
                this.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, channel.currentProgramDescription)
                // Duration is stored as 0 for every channel.
                this.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
                this.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, channel.url)
            }.build()
            // The player gets the resolved data before the screen state switches to the channel.
            playerComponent.setPlayerState(meta)
            uiState.value = ScreenState.Channel(channel)
        }, { exz ->
            uiState.value = ScreenState.Error(exz)
        })
    }
}
