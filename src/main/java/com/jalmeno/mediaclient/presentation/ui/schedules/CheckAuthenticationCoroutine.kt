/*
 * Runs an authentication check through the schedules view model's use case. It first resets the
 * screen to the empty state, then publishes either an authenticated state carrying the result or
 * an error state.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules

import app.usecase.Result

class CheckAuthenticationCoroutine(
    private val viewModel: SchedulesViewModel
) {

    suspend fun run() {

        viewModel.uiState.value = ScheduleState.EmptyState.INSTANCE
        when (val result = viewModel.repository.invoke(null)) {
            is Result.Success -> {
                viewModel.uiState.value =
                    ScheduleState.AuthenticatedState(result.value)
            }
            is Result.Error -> {
                viewModel.uiState.value =
                    ScheduleState.ErrorState(result.exception)
            }
        }
    }
}
