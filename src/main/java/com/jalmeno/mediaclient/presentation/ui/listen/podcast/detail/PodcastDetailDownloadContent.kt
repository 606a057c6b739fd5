/*
 * Starts a download for an episode: it emits a retry event, registers the id with the tracker,
 * then builds a download entity from the episode's fields and hands it to the use case.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail

import app.model.DownloadEntity
import app.usecase.Result
import app.mapper.EpisodeMapper
import ui.model.EpisodeModel2

suspend fun PodcastDetailViewModel.downloadContent(episode: EpisodeModel2) {
    mutableState.value = DetailEvent.Retry.INSTANCE
    downloadTracker.startTracking(episode.id)
    when (val result = downloadUseCase(
        DownloadEntity(
            episode.progress,
            episode.id,
            episode.podcastId,
            episode.title,
            episode.podcastTitle,
            episode.description,
            episode.imageUrl ?: "",
            episode.downloadUrl,
            episode.localPath,
            episode.publicationDate,
            episode.downloadDate
        )
    )) {
        is Result.Success -> {
            result.value?.let { downloadTracker.stopTracking(it.id) }
            // A null success value yields a refresh event instead of a completion that carries the
            // mapped episode.
            mutableState.value = result.value?.let {
                DetailEvent.DownloadCompleted(
                    EpisodeMapper.toEpisodeModel(it)
                )
            } ?: DetailEvent.Refresh.INSTANCE
        }
        is Result.Error -> {
            // On failure the id is removed from the tracker instead of having tracking stopped.
            downloadTracker.remove(episode.id)
            mutableState.value = DetailEvent.Error(result.exception)
        }
    }
}
