/*
 * Streams downloaded episodes into the list state, or publishes an error state when the use case
 * fails.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast

import app.usecase.Result
import app.mapper.EpisodeMapper

suspend fun PodcastViewModel.fetchDownloads() {
    when (val result = downloadUseCase(null)) {
        is Result.Success -> result.value.collect {
            // This runs on every emission, so the state follows the downloads until the flow ends.
            mutableState.value = PodcastListState.DownloadsState(EpisodeMapper.toEpisodeModels(it))
        }
        is Result.Error -> mutableState.value = PodcastListState.ErrorState(result.exception)
    }
}
