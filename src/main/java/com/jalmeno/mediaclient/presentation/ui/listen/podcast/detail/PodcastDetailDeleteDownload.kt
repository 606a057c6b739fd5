/*
 * Deletes an episode's download after signalling back navigation, then stops tracking the returned
 * value and reports completion or the error.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail

import app.download.DeleteDownloadUseCase
import app.usecase.Result
import com.jalmeno.mediaclient.presentation.models.EpisodeModel

suspend fun PodcastDetailViewModel.deleteDownload(episode: EpisodeModel) {
    mutableState.value = DetailEvent.Back.INSTANCE
    when (val result = deleteDownloadUseCase(
        DeleteDownloadUseCase.DeleteDownloadParams(
            episode.id,
            episode.downloadUrl
        )
    )) {
        is Result.Success -> {
            // A null result skips untracking but still reaches the completion event.
            result.value?.let { downloadTracker.stopTracking(it) }
            mutableState.value = DetailEvent.DeleteCompleted(result.value)
        }
        is Result.Error -> mutableState.value = DetailEvent.Error(result.exception)
    }
}
