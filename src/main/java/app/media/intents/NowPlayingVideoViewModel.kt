package com.jalmeno.mediaclient.core.presentation.viewmodels

import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.media.client.core.presentation.nowplaying.NowPlayingVideoIntent
import app.media.client.core.presentation.nowplaying.NowPlayingVideoIntentCollector
import app.media.client.core.presentation.nowplaying.NowPlayingVideoState
import app.media.client.core.presentation.ui.event.Event
import app.media.client.core.presentation.video.player.PlayerComponent
import app.media.client.core.presentation.video.player.source.DataSourceManager
import app.media.client.core.service.media.connection.EMPTY_METADATA
import app.media.client.core.service.media.connection.EMPTY_PLAYBACK_STATE
import app.media.client.domain.usecase.authorization.GetAuthorizationCharterUseCase
import app.media.client.domain.usecase.channel.GetChannelUrlUseCase
import app.media.client.domain.usecase.channel.GetVideoDeepLinkUseCase
import app.media.client.domain.usecase.channel.IsStreamLiveUseCase
import app.media.client.domain.usecase.program.GetNetworkCurrentProgramUseCase
import com.jalmeno.mediaclient.core.presentation.models.MediaType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class NowPlayingVideoViewModel(
    val playerComponent: PlayerComponent,
    val dataSourceManager: DataSourceManager,
    val getChannelUrlUseCase: GetChannelUrlUseCase,
    val getNetworkCurrentProgramUseCase: GetNetworkCurrentProgramUseCase,
    val getAuthorizationCharterUseCase: GetAuthorizationCharterUseCase,
    val isStreamLiveUseCase: IsStreamLiveUseCase,
    val getVideoDeepLinkUseCase: GetVideoDeepLinkUseCase
) : ViewModel() {
    var isTvProgram: Boolean = false

    val intents = Channel<NowPlayingVideoIntent>(Channel.UNLIMITED)
    val state = MutableStateFlow<NowPlayingVideoState>(NowPlayingVideoState.Initial)
    val stateLiveData: LiveData<Event<NowPlayingVideoState>> = state.asLiveData().map { Event(it) }

    var playbackState: PlaybackStateCompat = EMPTY_PLAYBACK_STATE

    /**
     * Keeps the latest playback state from the player so it can be read without observing.
     */
    val playbackStateObserver = Observer<PlaybackStateCompat> {
        playbackState = it
    }

    /**
     * The order of checks matters. A live event is always LiveStream, even when isTvProgram is
     * true. Non-live media is always VoD. isTvProgram only decides between Tv and LiveStream for
     * live streams that are not events.
     */
    val mediaType: MediaType
        get() {
            return if (playerComponent.isLiveEvent()) {
                MediaType.LiveStream
            } else if (!playerComponent.isLive()) {
                MediaType.VoD
            } else if (isTvProgram) {
                MediaType.Tv
            } else {
                MediaType.LiveStream
            }
        }

    init {
        viewModelScope.launch {
            intents.consumeAsFlow().collect(NowPlayingVideoIntentCollector(this@NowPlayingVideoViewModel))
        }
        // observeForever is not tied to a lifecycle. onCleared must remove this observer, or the
        // player keeps a reference to this ViewModel.
        playerComponent.playbackState().observeForever(playbackStateObserver)
    }

    fun send(intent: NowPlayingVideoIntent) {
        viewModelScope.launch {
            intents.send(intent)
        }
    }

    /**
     * Stops playback first, then clears the now-playing metadata and returns the screen state to
     * Initial.
     */
    fun reset() {
        playerComponent.stop()
        playerComponent.nowPlaying().value = EMPTY_METADATA
        state.value = NowPlayingVideoState.Initial
    }

    /**
     * Balances the observeForever call in init.
     */
    override fun onCleared() {
        playerComponent.playbackState().removeObserver(playbackStateObserver)
    }
}
