package com.jalmeno.mediaclient.presentation.ui.watch

import com.jalmeno.mediaclient.presentation.models.VideoModel
import app.media.domain.VideoSectionUseCase
import mediamodel.VideoModelMapper

/**
 * Handles all logic for fetching VOD streaming URLs.
 */
internal class FetchVodUrlCoroutine(
  private val viewModel: WatchViewModel,
  private val video: VideoModel
) {

  suspend fun fetchVodUrl() {
    // Hidden replaces any earlier state until the request completes.
    viewModel.stateFlow.value = WatchState.Hidden
    // A success whose entity or videoFile is null throws at the assertions instead of ending in
    // Error.
    viewModel.vodRequestUseCase.invoke(VideoSectionUseCase.FetchParams(id = video.videoId, section = video.sectionKey)).fold(
      ifSuccess = { entity ->
        viewModel.stateFlow.value = WatchState.VodPlayer(
          video = VideoModelMapper.toVideoModel(entity!!),
          videoFile = entity.videoFile!!
        )
      },
      ifFailure = { error ->
        viewModel.stateFlow.value = WatchState.Error(error)
      }
    )
  }
}
