package app.ui

import app.usecase.Result
import ui.model.NetworkModel

suspend fun NetworkViewModel.fetchRadioPlaylistUrl(model: NetworkModel) {
    // The radio plays from its playlist: the first URL is the stream, the rest its ads. The model
    // is filled in place and handed to the fragment, which sends it to the player.
    when (val result = scheduleRepository.invoke(null)) {
        is Result.Success -> {
            model.url = result.value.url
            @Suppress("UNCHECKED_CAST")
            model.adsUrls = result.value.adsUrls as List<String>
            uiStateFlow.emit(ProgramsState.RadioWithPlaylistUrl(model))
        }
        is Result.Error -> uiStateFlow.emit(ProgramsState.ErrorState(result.exception))
    }
}
