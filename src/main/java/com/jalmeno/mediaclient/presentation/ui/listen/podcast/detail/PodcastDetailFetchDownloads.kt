/*
 * Streams a podcast's downloaded episodes into the detail state, mapping each emitted list to
 * models, or reports an error if the use case fails.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail

import app.usecase.Result
import app.mapper.EpisodeMapper

suspend fun PodcastDetailViewModel.fetchDownloads(podcastId: String) {
    when (val result = episodeFetchUseCase(podcastId)) {
        is Result.Success -> result.value.collect {
            mutableState.value = DetailEvent.Downloads(ArrayList(it.map { episode ->
                EpisodeMapper.toEpisodeModel(episode)
            }))
        }
        is Result.Error -> mutableState.value = DetailEvent.Error(result.exception)
    }
}
