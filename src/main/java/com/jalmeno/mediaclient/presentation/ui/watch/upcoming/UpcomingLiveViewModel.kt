/*
 * Exposes upcoming live streams as a state flow that starts at Loading. An unlimited intent
 * channel is drained for the view model's lifetime by UpcomingEventCollector, which receives this
 * view model. fetchUpcomingLiveEvents replaces the state with the outcome of the use case.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.upcoming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.domain.GetUpcomingLiveStreamsUseCase
import app.upcoming.UpcomingEventCollector
import app.usecase.Result
import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveIntent as IntentChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mediamodel.VideoModelMapper

class UpcomingLiveViewModel internal constructor(private val fetchUseCase: GetUpcomingLiveStreamsUseCase) : ViewModel() {
	
	/**
	 * With unlimited capacity a send never suspends, so intents wait here until the collector
	 * started in init takes them.
	 */
	val eventChannel = Channel<IntentChannel>(Channel.UNLIMITED)
	val uiState = MutableStateFlow<UpcomingLiveState>(UpcomingLiveState.Loading.INSTANCE)
	
	init {
		viewModelScope.launch {
			eventChannel.receiveAsFlow().collect(UpcomingEventCollector<IntentChannel>(this@UpcomingLiveViewModel))
		}
	}
	
	fun fetchUpcomingLiveEvents() {
		viewModelScope.launch {
			uiState.value = UpcomingLiveState.Empty.INSTANCE
			// The use case is called with null; successful data is mapped to video models and an
			// error's exception goes into the Error state.
			when (val result = fetchUseCase(null)) {
				is Result.Success -> {
					val items = VideoModelMapper.toVideoModels(result.data)
					uiState.value = UpcomingLiveState.UpcomingLiveEvents(items)
				}
				is Result.Error -> {
					uiState.value = UpcomingLiveState.Error(result.exception)
				}
			}
		}
	}
}
