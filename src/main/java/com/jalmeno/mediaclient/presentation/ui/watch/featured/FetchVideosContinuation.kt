/*
 * Loads the videos for one ChannelCategory through videosUseCase. It publishes Loading, then
 * FeaturedContent with the mapped models on success, or Error with the exception on failure.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured

import androidx.lifecycle.viewModelScope
import app.media.ChannelCategory
import app.usecase.Result
import kotlinx.coroutines.launch
import mediamodel.VideoModelMapper

internal fun FeaturedDetailViewModel.fetchVideos(request: ChannelCategory) {
    viewModelScope.launch {
        uiState.value = FeaturedState.Loading.INSTANCE
        when(val result = videosUseCase(request)) {
            is Result.Success -> uiState.value = FeaturedState.FeaturedContent(
                VideoModelMapper.toVideoModels(result.data)
            )
            is Result.Error -> uiState.value = FeaturedState.Error(result.exception)
        }
    }

}
