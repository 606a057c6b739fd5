/*
 * Keeps the programs screen state and turns RadioPlaylistRequest intents into state changes. send
 * queues each request in a channel, and one collector started in init hands every request to
 * StateCollector. State lives in a MutableStateFlow that starts as LoadingState, and observers
 * read it as LiveData.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.model.Network2
import app.usecase2.MediaFlowUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import usecase.CheckUserLoginUseCase
import usecase.GetFullRadioPlaylistUrlUseCase

@HiltViewModel
class NetworkViewModel @Inject constructor(
        val loginRepository: CheckUserLoginUseCase,
        val programRepository: MediaFlowUseCase,
        val scheduleRepository: GetFullRadioPlaylistUrlUseCase) :
    ViewModel() {

    /**
     * With unlimited capacity, channel sends never suspend, and the single collector handles
     * requests one at a time in the order they arrive.
     */
    private val intentChannel = Channel<RadioPlaylistRequest>(Channel.UNLIMITED)
    val uiStateFlow = MutableStateFlow<ProgramsState>(ProgramsState.LoadingState.INSTANCE)
    val uiState = uiStateFlow.asLiveData()

    init {
        viewModelScope.launch {
            intentChannel.consumeAsFlow().collect(StateCollector(this@NetworkViewModel))
        }
    }

    fun send(intent: RadioPlaylistRequest) {
        viewModelScope.launch {
            intentChannel.send(intent)
        }
    }

    companion object {
        /**
         * This order sets the order of the list that fetchCurrentPrograms publishes.
         */
        val channels = listOf(
            Network2.RadioNetwork.INSTANCE,
            Network2.Cspan1.INSTANCE,
            Network2.Cspan2.INSTANCE,
            Network2.Cspan3.INSTANCE
        )
    }
}
