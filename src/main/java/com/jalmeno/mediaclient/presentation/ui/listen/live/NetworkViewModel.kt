/*
 * Turns UI intents into network-listen screen state. Intents are queued in an unbounded channel
 * and drained in arrival order by one coroutine started at construction. That coroutine hands each
 * intent to a NetworkStateCollector that is given this view model, whose use cases and mutable
 * state are public. The state lives in a StateFlow and reaches observers as LiveData.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.media.core.domain.model.NetworkTab
import app.media.core.domain.usecase.account.IsLoggedInUseCase
import app.media.core.domain.usecase.network.GetNetworkCurrentProgramUseCase
import app.media.core.domain.usecase.radio.GetRadioPlaylistUrlsUseCase
import app.media.core.presentation.ui.listen.network.NetworkIntent
import app.media.core.presentation.ui.listen.network.NetworkState
import app.media.core.presentation.ui.listen.network.NetworkStateCollector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NetworkViewModel(
    val isLoggedInUseCase: IsLoggedInUseCase,
    val getNetworkCurrentProgramUseCase: GetNetworkCurrentProgramUseCase,
    val getRadioPlaylistUrlsUseCase: GetRadioPlaylistUrlsUseCase
) : ViewModel() {
    /**
     * Unlimited capacity means send never suspends, so intents that arrive while an earlier one is
     * being handled are buffered, not dropped.
     */
    val intents = Channel<NetworkIntent>(capacity = Channel.UNLIMITED)
    /**
     * Starts at Initial so observers get a value before any intent is handled.
     */
    val mutableState = MutableStateFlow<NetworkState>(NetworkState.Initial)
    val state = mutableState.asLiveData()

    init {
        // A single collection runs for the whole life of the view model and stops when
        // viewModelScope is cancelled.
        viewModelScope.launch {
            intents
                .receiveAsFlow()
                .collect(NetworkStateCollector(viewModel = this@NetworkViewModel))
        }
    }

    fun send(intent: NetworkIntent) {
        viewModelScope.launch {
            intents.send(intent)
        }
    }

    companion object {
        /**
         * Destinations of the four network tabs, in display order, shared by all instances.
         */
        val tabs = listOf(
            NetworkTab.Tab1.destination,
            NetworkTab.Tab2.destination,
            NetworkTab.Tab3.destination,
            NetworkTab.Tab4.destination
        )
    }
}
