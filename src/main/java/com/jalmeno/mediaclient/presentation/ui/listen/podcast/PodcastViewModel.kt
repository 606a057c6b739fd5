/*
 * Holds the podcast list state in a flow that the screen observes as LiveData. Intents sent to an
 * unbounded channel pass to a collector for as long as the view model scope lives.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.download.ObserveDownloadsByIdUseCase
import app.podcast.GetPodcastsUseCase
import podcast.ui.PodcastStateCollector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class PodcastViewModel(
    val podcastUseCase: GetPodcastsUseCase,
    val downloadUseCase: ObserveDownloadsByIdUseCase
) : ViewModel() {

    /**
     * Each write here also reaches LiveData observers of the state below.
     */
    val mutableState: MutableStateFlow<PodcastListState> =
        MutableStateFlow(PodcastListState.IdleState.INSTANCE)
    val state = mutableState.asLiveData()

    /**
     * Unlimited capacity means sending never suspends, and intents wait here until the collector
     * takes them.
     */
    val channel: Channel<PodcastIntent> = Channel(Channel.UNLIMITED)

    init {
        // Queued events are handed to the collector, which updates the state
        viewModelScope.launch {
            channel.consumeAsFlow()
                .collect(PodcastStateCollector(this@PodcastViewModel))
        }
    }

}
