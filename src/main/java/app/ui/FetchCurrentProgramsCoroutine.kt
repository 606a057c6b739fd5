/*
 * Requests programs for every network in NetworkViewModel.channels at once, waits for all of them,
 * and publishes a single CurrentPrograms list or an error state.
 */
package app.ui

import app.usecase.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun NetworkViewModel.fetchCurrentPrograms() {
    coroutineScope {
        // awaitAll returns results in channel order, so the error reported is from the earliest
        // failing channel in that list, not the first request to fail in time.
        NetworkViewModel.channels
            .map { async { programRepository.invoke(it) } }
            .awaitAll()
            .map { result ->
                when (result) {
                    is Result.Success -> result.value
                    // The first failed request ends the update with an error state.
                    is Result.Error -> {
                        uiStateFlow.emit(ProgramsState.ErrorState(result.exception))
                        // Leaving coroutineScope here skips the CurrentPrograms emission below.
                        return@coroutineScope
                    }
                }
            }.let {
                uiStateFlow.emit(ProgramsState.CurrentPrograms(ArrayList(it)))
            }
    }
}
