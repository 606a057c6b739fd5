/*
 * Holds the podcast detail screen state and routes its actions. Actions passed to send are queued
 * and handed in order to a single PodcastDetailEffectCollector, which is started at construction.
 * fetchEpisodes observes downloads for a podcast and feeds each emitted list to an
 * EpisodesCollector. That collector writes its results back into mutableState, which the UI reads
 * as LiveData.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.di.DownloadsPreferences
import app.download.DeleteDownloadUseCase
import app.download.GetDownloadEntityUseCase
import app.download.ObserveDownloadsByIdUseCase
import app.usecase.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import podcast.detail.PodcastDetailEffectCollector
import podcast.PodcastDownloadsUseCase

class PodcastDetailViewModel(
    val repository: PodcastDownloadsUseCase,
    val downloadUseCase: GetDownloadEntityUseCase,
    val episodeFetchUseCase: ObserveDownloadsByIdUseCase,
    val deleteDownloadUseCase: DeleteDownloadUseCase,
    val downloadTracker: DownloadsPreferences
) : ViewModel() {
    /**
     * Unlimited capacity means send never waits on the consumer, and receiveAsFlow gives each
     * queued action to the one collector started in init.
     */
    private val intentChannel = Channel<PodcastDetailAction>(Channel.UNLIMITED)
    val mutableState = MutableStateFlow<DetailEvent>(DetailEvent.Clear.INSTANCE)
    val state = mutableState.asLiveData()
    private var fetchJob: Job? = null

    init {
        viewModelScope.launch {
            intentChannel.receiveAsFlow().collect(PodcastDetailEffectCollector(this@PodcastDetailViewModel))
        }
    }

    fun send(action: PodcastDetailAction) {
        viewModelScope.launch { intentChannel.send(action) }
    }

    fun fetchEpisodes(podcastId: String) {
        // Cancelling the earlier job stops its flow collection, so only the most recent podcast id
        // keeps updating state.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            mutableState.value = DetailEvent.Back.INSTANCE
            when (val videos = episodeFetchUseCase(podcastId)) {
                is Result.Success -> {
                    videos.data.collect(EpisodesCollector(this@PodcastDetailViewModel, podcastId))
                }
                is Result.Error -> mutableState.value = DetailEvent.Error(videos.exception)
            }
        }
    }
}
