/*
 * Fetches the radio playlist URL for the schedule sheet and publishes progress, the result or an
 * error as LiveData. Requests are queued on an unlimited channel that an InfoEventCollector built
 * over this view model collects for as long as viewModelScope lives. fetchRadioPlaylistUrl does
 * the work: it sets Empty, then either RadioWithPlaylistUrl carrying the filled NetworkModel or
 * Error. The state starts at Loading.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import app.model.RadioEntity
import app.schedule.ui.InfoEventCollector
import app.usecase.Result
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import usecase.GetFullRadioPlaylistUrlUseCase
import ui.model.NetworkModel

class ScheduleInfoDialogViewModel @Inject constructor(
    private val repository: GetFullRadioPlaylistUrlUseCase,
) : ViewModel(){
    /**
     * With UNLIMITED capacity, trySend never fails for lack of room, so repeated clicks are queued
     * rather than dropped.
     */
    private val pendingRequests: Channel<InformationIntent> = Channel(Channel.UNLIMITED)
    private val _state = MutableStateFlow<InformationState>(InformationState.Loading.INSTANCE)
    /**
     * asLiveData hands the latest value to each new observer.
     */
    val state = _state.asLiveData()
    init {
        viewModelScope.launch {
            pendingRequests.receiveAsFlow().collect(InfoEventCollector(this@ScheduleInfoDialogViewModel))
        }
    }

    /**
     * Only enqueues the request; nothing is fetched here.
     */
    fun getRadioPlaylistUrl(data: NetworkModel) {
        pendingRequests.trySend(InformationIntent.FetchRadioPlaylistUrl(data))
    }

    fun fetchRadioPlaylistUrl(data: NetworkModel) {
        viewModelScope.launch {
            _state.value = InformationState.Empty.INSTANCE
            // The use case is called with null, and its Result is handled in the same coroutine.
            repository(null).let {
                when (it) {
                    is Result.Success -> {
                        val entity = it.data as RadioEntity
                        // url and adsUrls are written into the caller's NetworkModel, the same
                        // object that is then emitted in the state.
                        data.url = entity.url
                        @Suppress("UNCHECKED_CAST")
                        data.adsUrls = entity.adsUrls as List<String>
                        _state.value = InformationState.RadioWithPlaylistUrl(data)
                    }
                    is Result.Error -> {
                        // A failure is logged and shown: the fragment hides the progress for a notice.
                        Timber.e(it.exception)
                        _state.value = InformationState.Error(it.exception)
                    }
                }
            }
        }
    }
}
