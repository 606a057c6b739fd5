/*
 * Holds the networks screen state. Intents queued on the channel are drained in order by a
 * StateCollector launched at construction. The current state sits in a state flow that starts as
 * Loading and is exposed to views as LiveData.
 */
package com.jalmeno.mediaclient.presentation.ui.networks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.networks.fragment.StateCollector
import usecase.CheckUserLoginUseCase

class NetworksViewModel(
    val repository: CheckUserLoginUseCase
) : ViewModel() {

    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so sends never suspend.
     */
    val eventChannel = Channel<NetworksIntent>(Int.MAX_VALUE)

    @JvmField val uiState = MutableStateFlow<NetworksState>(NetworksState.Loading.INSTANCE)

    @JvmField val uiStateFlow = uiState.asLiveData()

    init {
        // Queued intents are handed to the collector one by one
        viewModelScope.launch {
            eventChannel
                .receiveAsFlow()
                .collect(StateCollector<Any>(this@NetworksViewModel))
        }
    }
}
