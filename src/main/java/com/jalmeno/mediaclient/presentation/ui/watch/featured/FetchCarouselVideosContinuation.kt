/*
 * Loads one season's videos for the carousel. It sets Loading first, then sets FeaturedContent
 * with the mapped video models on success, or Error with the failure's exception.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured

import androidx.lifecycle.viewModelScope
import app.media.domain.SeasonSectionPagingSource
import app.usecase.Result
import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo
import kotlinx.coroutines.launch
import mediamodel.VideoModelMapper

internal fun FeaturedDetailViewModel.fetchCarouselVideos(sectionInfo: MediaSectionInfo) {
    viewModelScope.launch {
        uiState.value = FeaturedState.Loading.INSTANCE
        // seriesId is force-unwrapped, so a null value throws NullPointerException before
        // carouselUseCase is called.
        val params = SeasonSectionPagingSource.SeasonParams(
            sectionInfo.seasonId,
            sectionInfo.seriesId!!
        )
        when(val result = carouselUseCase(params) ) {
            is Result.Success -> uiState.value = FeaturedState.FeaturedContent(
                VideoModelMapper.toVideoModels(result.data)
            )
            is Result.Error -> uiState.value = FeaturedState.Error(result.exception)
        }
    }

}
