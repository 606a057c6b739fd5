/*
 * Fetches programs through the media list use case. On success it queues the list as a load-list
 * intent through the view model; on failure it sets an error state directly.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules

import app.usecase.Result

class FetchProgramsCoroutine(private val viewModel: SchedulesViewModel) {

    suspend fun run() {

        when (val result = viewModel.args.invoke(null)) {
            is Result.Success -> {
                viewModel.send(SchedulesIntent.IntentLoadList(result.value))
            }
            is Result.Error -> {
                viewModel.uiState.value =
                    ScheduleState.ErrorState(result.exception)
            }
        }
    }
}
