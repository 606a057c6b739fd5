/*
 * Holds the download use cases, the download store and the UI state shared by the podcast download
 * coroutines in this package. Actions given to send are queued on a channel. That channel is
 * consumed by handleEvents, which init starts once on viewModelScope. The coroutines write their
 * results into uiState, which is also exposed as LiveData.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.events.handleEvents
import app.di.DownloadsPreferences as DownloadStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.download.DeleteDownloadUseCase
import app.download.GetDownloadByIdUseCase
import app.download.GetDownloadEntityUseCase
import app.download.ObserveDownloadsByIdUseCase

class PlayerPodcastViewModel(
    val deleteDownloadUseCase: DeleteDownloadUseCase,
    val downloadContentUseCase: GetDownloadEntityUseCase,
    val getDownloadUseCase: GetDownloadByIdUseCase,
    val checkDownloadsUseCase: ObserveDownloadsByIdUseCase,
    @JvmField val downloadStore: DownloadStore,
) : ViewModel() {
    /**
     * Unlimited capacity means sending never suspends while waiting for the consumer.
     */
    val eventChannel = Channel<PlayerPodcastAction>(Channel.UNLIMITED)
    /**
     * The state starts as CancelledResult until a coroutine writes a new one.
     */
    @JvmField val uiState = MutableStateFlow<DownloadResult>(DownloadResult.CancelledResult.instance)
    val uiStateLiveData = uiState.asLiveData()

    init {
        viewModelScope.launch {
            // The consumer lives as long as viewModelScope, so it stops when the ViewModel is
            // cleared.
            eventChannel.handleEvents(this@PlayerPodcastViewModel)
        }
    }

    /**
     * Launching a coroutine lets non-suspending callers enqueue actions.
     */
    fun send(action: PlayerPodcastAction) {
        viewModelScope.launch {
            eventChannel.send(action)
        }
    }
}
