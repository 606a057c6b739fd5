package app.media.intents

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.media.datasource.MediaUriRouter
import app.media.domain.ResolveNetworkIdUseCase
import app.media.domain.StreamingStateSource
import app.media.domain.VideoSectionPagingSource
import app.media.domain.VideoSectionUseCase
import app.player.PlaybackController
import app.usecase2.MediaFlowUseCase
import com.jalmeno.mediaclient.core.presentation.models.MediaType
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel
import events.ViewEventWrapper
import media.session.PlaybackDefaults.EMPTY_METADATA
import media.session.PlaybackDefaults.EMPTY_PLAYBACK_STATE
import mvpd.GetMvpdAuthorizationUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class NowPlayingVideoViewModel internal constructor(
    val playerComponent: PlaybackController,
    val mediaUrlRepository: MediaUriRouter,
    internal val contentRepository: ResolveNetworkIdUseCase,
    val getNetworkCurrentProgramUseCase: MediaFlowUseCase,
    val getAuthorizationCharterUseCase: GetMvpdAuthorizationUseCase,
    val isStreamLiveUseCase: StreamingStateSource,
    val getVideoDeepLinkUseCase: VideoSectionPagingSource,
    val videoSectionUseCase: VideoSectionUseCase
) : ViewModel() {
    var isTvProgram: Boolean = false

    /** The video last loaded; Back and Dismiss show it again in the mini player. */
    var currentVideo: MediaVideoModel? = null

    /** The channels last loaded; RefreshChannels reloads their current programs. */
    var channels: List<com.jalmeno.mediaclient.core.presentation.models.ChannelModel> = emptyList()

    val intents = Channel<ScreenIntent>(Channel.UNLIMITED)
    val uiState = MutableStateFlow<ScreenState>(ScreenState.Loading.INSTANCE)
    val uiStateLiveData: LiveData<ViewEventWrapper<ScreenState>> = uiState.asLiveData().map { ViewEventWrapper(it) }

    /** The player's now-playing metadata (WatchFragment shows its underlay on each emission). */
    val nowPlaying: LiveData<MediaMetadataCompat> get() = playerComponent.mediaMetadataLiveData

    var playbackState: PlaybackStateCompat = EMPTY_PLAYBACK_STATE

    /**
     * Keeps the latest playback state from the player so it can be read without observing.
     */
    val playbackStateObserver = Observer<PlaybackStateCompat> {
        playbackState = it
    }

    /**
     * The order of checks matters. Non-live media is always VoD. isTvProgram only decides between
     * Tv and LiveStream for live streams.
     */
    val mediaType: MediaType
        get() {
            return if (!playerComponent.isLive()) {
                MediaType.VoD.INSTANCE
            } else if (isTvProgram) {
                MediaType.Tv.INSTANCE
            } else {
                MediaType.LiveStream.INSTANCE
            }
        }

    init {
        viewModelScope.launch {
            intents.consumeAsFlow().collect(ScreenIntentCollector(this@NowPlayingVideoViewModel))
        }
        // observeForever is not tied to a lifecycle. onCleared must remove this observer, or the
        // player keeps a reference to this ViewModel.
        playerComponent.playbackStateLiveData.observeForever(playbackStateObserver)
    }

    fun dispatch(intent: ScreenIntent) {
        viewModelScope.launch {
            intents.send(intent)
        }
    }

    /**
     * Stops playback first, then clears the now-playing metadata and returns the screen state to
     * Loading (the video mini player hides).
     */
    fun reset() {
        playerComponent.stop()
        playerComponent.mediaMetadataLiveData.value = EMPTY_METADATA
        currentVideo = null
        uiState.value = ScreenState.Loading.INSTANCE
    }

    /**
     * Balances the observeForever call in init.
     */
    override fun onCleared() {
        playerComponent.playbackStateLiveData.removeObserver(playbackStateObserver)
    }
}
