/*
 * Holds the schedules screen state: a media list use case and a Boolean authentication use case
 * for the coroutines to call, and an unlimited intent channel drained in order by a
 * SchedulesStateCollector launched at construction. It also keeps a state flow that starts loading
 * and is mirrored to views as LiveData.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.usecase2.MediaListUseCase
import app.schedule.dialog.SchedulesStateCollector
import app.usecase.UseCase

class SchedulesViewModel(
    val args: MediaListUseCase,
    val repository: UseCase<Boolean, Void>
) : ViewModel() {

    val eventChannel = Channel<SchedulesIntent>(Int.MAX_VALUE)

    val uiState = MutableStateFlow<ScheduleState>(ScheduleState.LoadingState.INSTANCE)

    val state = uiState.asLiveData()

    init {
        // Queued intents are handed to the collector one by one
        viewModelScope.launch {
            eventChannel
                .receiveAsFlow()
                .collect(SchedulesStateCollector(this@SchedulesViewModel))
        }
    }

    fun send(intent: SchedulesIntent) {
        // Sending from a launched coroutine lets non-suspending callers post intents.
        viewModelScope.launch {
            eventChannel.send(intent)
        }
    }

}
