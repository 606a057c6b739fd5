/*
 * Holds the featured MVPD screen state. Callers pass MvpdAction intents to send, which queues them
 * in an unlimited channel; one coroutine started in init drains that channel in order into a
 * FeaturedStateCollector given this view model. The extension functions in this package write
 * uiState, and observers read it through the state LiveData.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.torrevan.FeaturedStateCollector
import mvpd.DisplayTorreVanUseCase
import mvpd.DownloadMvpdLogoUseCase
import mvpd.ListEnabledMvpdsUseCase
import mvpd.ResetMvpdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FeaturedMvpdViewModel @Inject constructor(
    internal val fetchMvpdsUseCase: ListEnabledMvpdsUseCase,
    internal val fetchLoginUrlUseCase: DisplayTorreVanUseCase,
    internal val loginUseCase: ResetMvpdUseCase,
    internal val downloadLogoUseCase: DownloadMvpdLogoUseCase
) : ViewModel() {
    /**
     * Unlimited capacity means send never suspends; consumeAsFlow lets this channel be collected
     * only once, by the init coroutine.
     */
    private val intentChannel: Channel<MvpdAction> = Channel(Channel.UNLIMITED)

    /**
     * Starts in LoadingState; being a StateFlow, a quick Idle-then-result pair of writes may reach
     * observers only as the final value.
     */
    @JvmField
    internal val uiState: MutableStateFlow<MvpdState> = MutableStateFlow(MvpdState.LoadingState.INSTANCE)

    @JvmField
    val state: LiveData<MvpdState> = uiState.asLiveData()

    init {
        // Queued intents are handed to the state collector one by one.
        viewModelScope.launch {
            intentChannel
                .consumeAsFlow()
                .collect(FeaturedStateCollector<MvpdAction>(this@FeaturedMvpdViewModel))
        }
    }

    /**
     * Each call launches its own coroutine, so nothing is queued once viewModelScope is cancelled
     * after the view model is cleared.
     */
    fun send(intent: MvpdAction) {
        viewModelScope.launch {
            intentChannel.send(intent)
        }
    }
}
