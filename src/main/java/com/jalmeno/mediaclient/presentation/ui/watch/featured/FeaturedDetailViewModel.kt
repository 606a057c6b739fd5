/*
 * Turns FeaturedAction requests into published FeaturedState values. send queues each action on
 * eventChannel, and the collector started in init passes it by type to fetchCarouselVideos,
 * fetchVideos or fetchVoDUrl. Each of those launches its own coroutine, which writes Loading and
 * then a result to uiState. Fetches are not awaited, so they can overlap, and whichever finishes
 * last sets the final state. Views observe uiStateLiveData, which wraps every state in a
 * ViewEventWrapper.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.media.domain.SeasonSectionPagingSource
import app.media.domain.SectionPagingSource
import app.media.domain.VideoSectionUseCase
import events.ViewEventWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FeaturedDetailViewModel(
    val videosUseCase: SectionPagingSource,
    val vodUseCase: VideoSectionUseCase,
    val carouselUseCase: SeasonSectionPagingSource
) : ViewModel() {
    /**
     * With unlimited capacity, send never suspends, and actions wait here until the init collector
     * reads them.
     */
    val eventChannel: Channel<FeaturedAction> = Channel(Channel.UNLIMITED)
    val uiState: MutableStateFlow<FeaturedState> = MutableStateFlow(FeaturedState.Idle.INSTANCE)
    /**
     * asLiveData collects uiState only while the LiveData has active observers.
     */
    @JvmField val uiStateLiveData: LiveData<ViewEventWrapper<FeaturedState>> =
        uiState.asLiveData().map(CarouselMapper()::apply)


    init {
        viewModelScope.launch {
            // Each received action starts its own fetch in viewModelScope
            eventChannel.receiveAsFlow().collect { action ->
                when (action) {
                    is FeaturedAction.FetchVideosCarousel -> {
                        fetchCarouselVideos(action.model)
                    }

                    is FeaturedAction.FetchVideos -> {
                        fetchVideos(request = action.mediaSectionKey)
                    }

                    is FeaturedAction.PlayVideo -> {
                        fetchVoDUrl(action.model)
                    }
                }
            }
        }
    }

    /**
     * Launching here lets callers outside a coroutine queue an action.
     */
    fun send(action: FeaturedAction) {
        viewModelScope.launch {
            eventChannel.send(action)
        }

    }
    private class CarouselMapper :
        Function<FeaturedState, ViewEventWrapper<FeaturedState>> {
        override fun apply(input: FeaturedState): ViewEventWrapper<FeaturedState> {
            return ViewEventWrapper(input)
        }
    }
}
