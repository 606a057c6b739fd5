/*
 * Starts a download for the current episode and reports its progress through uiState. The episode
 * id is tracked in the download store before the use case runs. The entity passed to the use case
 * is built from the model. A returned entity clears its tracking and resets the state to idle. A
 * null result sets a failed state, and an error clears the tracking and surfaces the exception.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast

import app.usecase.Result
import com.jalmeno.mediaclient.core.presentation.models.MediaModel
import app.model.DownloadEntity
import java.util.Date

internal class DownloadContentCoroutine(
    private val viewModel: PlayerPodcastViewModel,
    private val model: MediaModel,
) {
    suspend fun run() {
        viewModel.apply {
            uiState.value = DownloadResult.StartedResult.instance

            // While the id is in the store, GetDownloadIfExistCoroutine treats the episode as
            // being downloaded.
            downloadStore.startTracking(model.id)

            // Missing optional fields fall back to empty strings, and a missing publication date
            // falls back to the current time. The last argument is also set to the current time.
            DownloadEntity(
                (model.duration / 1000).toFloat(),
                model.id,
                model.downloadExtras?.podcastId ?: "",
                model.subtitle ?: "",
                model.downloadExtras?.podcastTitle ?: "",
                model.summary,
                model.imageUrl ?: "",
                model.uri?.toString() ?: "",
                null,
                model.downloadExtras?.publicationDate ?: Date(),
                Date(),
            )
                .also { download ->
                    when (val result = viewModel.downloadContentUseCase(download)) {
                        is Result.Success -> {
                            result.value
                                ?.let {
                                    // The entry is removed by the returned entity's id, not by
                                    // model.id.
                                    downloadStore.remove(it.id)

                                    uiState.value = DownloadResult.IdleResult.instance
                                }
                                ?: run {
                                    // The store entry is not removed here, so the episode stays
                                    // tracked as in progress.
                                    uiState.value = DownloadResult.FailedResult.instance
                                }
                        }
                        is Result.Error -> {
                            // The tracked id is dropped so later checks do not treat the failed
                            // episode as still downloading.
                            downloadStore.remove(model.id)
                            uiState.value = DownloadResult.Error(result.exception)
                        }
                    }
                }
        }
    }
}
