/*
 * Fetches live programming and publishes it to the view model's state flow. One repository call
 * decides between an Error state and a LiveStreamingContent state, which wraps a flow that maps
 * each section only when it is collected.
 */
package com.jalmeno.mediaclient.presentation.ui.watch

import com.jalmeno.mediaclient.presentation.models.VideoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.media.MediaSection
import mediamodel.VideoModelMapper
import app.usecase.Result

/**
 * Handles all logic for fetching live content.
 */
internal class FetchLiveContentCoroutine(
  private val viewModel: WatchViewModel
) {

  suspend fun fetchLiveContent() {
    when (val result = viewModel.programRepository.invoke(null)) {
      is Result.Success -> {
        val originalFlow = result.value
        // The wrapper flow does no work when it is built: each collection of it starts a new
        // collection of originalFlow, and each section is mapped as it is emitted.
        viewModel.stateFlow.value = WatchState.LiveStreamingContent(
          // Maps the items of each emitted section to video models
          object : Flow<MediaSection<VideoModel>> {
            override suspend fun collect(collector: FlowCollector<MediaSection<VideoModel>>) {
              // Only the items are converted. Key, type, dynamicTitle, seriesId and seasonId pass
              // through unchanged.
              originalFlow.collect { mediaEntity ->
                collector.emit(
                  MediaSection<VideoModel>(
                    mediaEntity.key,
                    mediaEntity.type,
                    VideoModelMapper.toVideoModels(mediaEntity.items),
                    mediaEntity.dynamicTitle,
                    mediaEntity.seriesId,
                    mediaEntity.seasonId
                  )
                )
              }
            }
          }
        )
      }
      is Result.Error -> {
        viewModel.stateFlow.value = WatchState.Error(result.exception)
      }
    }
  }
}
