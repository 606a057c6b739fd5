/*
 * Loads the podcasts once, showing a loading state first, which the podcasts or the error state
 * then replaces.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast

import app.usecase.Result

suspend fun PodcastViewModel.fetchPodcasts() {
    mutableState.value = PodcastListState.LoadingState.INSTANCE
    when (val result = podcastUseCase(null)) {
        is Result.Success -> PodcastListState.PodcastsState(result.value)
            .also { mutableState.value = it }
        is Result.Error -> mutableState.value = PodcastListState.ErrorState(result.exception)
    }
}
