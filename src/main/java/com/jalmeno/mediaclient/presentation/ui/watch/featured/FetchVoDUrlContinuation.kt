/*
 * Resolves a playable file for one video by passing its id and section key to vodUseCase. On
 * success it publishes VodPlayer with the mapped model and the returned videoFile, and on failure
 * it publishes Error.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured

import androidx.lifecycle.viewModelScope
import app.media.domain.VideoSectionUseCase
import com.jalmeno.mediaclient.presentation.models.VideoModel
import kotlinx.coroutines.launch
import mediamodel.VideoModelMapper

internal fun FeaturedDetailViewModel.fetchVoDUrl(video: VideoModel) {
    viewModelScope.launch {
        uiState.value = FeaturedState.Loading.INSTANCE
        val params = VideoSectionUseCase.FetchParams(video.videoId, video.sectionKey)
        // Both the success value and its videoFile are force-unwrapped, so a null in either throws
        // instead of producing VodPlayer.
        vodUseCase(params).fold(
            onSuccess = {
                val vod = VideoModelMapper.toVideoModel(it!!)
                uiState.value = FeaturedState.VodPlayer(vod, it.videoFile!!)
            },
            onError = {
                uiState.value = FeaturedState.Error(it)
            }
        )
    }
}
