package com.jalmeno.mediaclient.presentation.ui.watch

import app.media.VideoStatus
import app.usecase.Result
import com.jalmeno.mediaclient.presentation.models.VideoModel
import java.util.concurrent.TimeUnit
import mediamodel.VideoModelMapper

/**
 * Handles all logic for fetching Upcoming Events content.
 */
internal class FetchUpcomingEventsCoroutine(
  private val viewModel: WatchViewModel
) {

  suspend fun fetchUpcomingEvents() {
    // Hidden until the events arrive. On success UpcomingEvents tells whether there are any, and
    // the ones starting within 15 minutes go to the status watcher, which turns each into a
    // SoonEvent when it is about to start.
    viewModel.stateFlow.value = WatchState.Hidden.INSTANCE

    when (val result = viewModel.videoRepository.invoke(null)) {
      is Result.Success -> {
        val upcomingEvents = VideoModelMapper.toVideoModels(result.value)
        viewModel.stateFlow.value = WatchState.UpcomingEvents(upcomingEvents.isNotEmpty())
        val soonVideos = upcomingEvents.filter {
          it.eventType == VideoStatus.UPCOMING && VideoModel.millisUntil(it.liveBeginTime) < TimeUnit.MINUTES.toMillis(15L)
        }
        viewModel.upcomingFactory.start(soonVideos) { viewModel.stateFlow.value = WatchState.SoonEvent(it) }
      }
      is Result.Error -> {
        viewModel.stateFlow.value = WatchState.Error(result.exception)
      }
    }
  }
}
