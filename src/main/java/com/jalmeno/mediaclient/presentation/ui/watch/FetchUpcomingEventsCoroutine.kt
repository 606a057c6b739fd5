package com.jalmeno.mediaclient.presentation.ui.watch

import app.usecase.Result

/**
 * Handles all logic for fetching Upcoming Events content.
 */
internal class FetchUpcomingEventsCoroutine(
  private val viewModel: WatchViewModel
) {

  suspend fun fetchUpcomingEvents() {
    // The state is set only on failure. On success the result goes to send.
    viewModel.stateFlow.value = WatchState.Hidden

    when (val result = viewModel.videoRepository.invoke(null)) {
      is Result.Success -> viewModel.send(result.value)
      is Result.Failure -> {
        viewModel.stateFlow.value = WatchState.Error(result.exception)
      }
    }
  }
}
