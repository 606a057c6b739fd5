/*
 * Fetches the entity for one video by its videoId and sectionKey and publishes a VodPlayer state.
 * The state shows Hidden while it waits and Error on failure.
 */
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
    viewModel.stateFlow.value = WatchState.Hidden.INSTANCE
    // Both the entity and its videoFile are force-unwrapped, so a success with either null throws
    // instead of setting Error.
    viewModel.vodRequestUseCase.invoke(VideoSectionUseCase.FetchParams(video.videoId, video.sectionKey)).fold(
      onSuccess = { entity ->
        viewModel.stateFlow.value = WatchState.VodPlayer(
          VideoModelMapper.toVideoModel(entity!!),
          entity.videoFile!!
        )
      },
      onError = { error ->
        viewModel.stateFlow.value = WatchState.Error(error)
      }
    )
  }
}
