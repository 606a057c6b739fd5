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
            uiState.value = DownloadResult.DeletingResult

            // Marked pending before the request, so a later check finds the ID and watches the
            // podcast's download list instead.
            downloadStore.add(model.id)

            // Missing optional fields become empty strings, and a missing publication date falls
            // back to the current time.
            DownloadEntity(
                id = model.id,
                podcastId = model.downloadExtras?.podcastId ?: "",
                title = model.subtitle ?: "",
                podcastTitle = model.downloadExtras?.podcastTitle ?: "",
                summary = model.summary,
                duration = (model.duration / 1000).toFloat(),
                imageUrl = model.imageUrl ?: "",
                downloadUrl = model.uri?.toString() ?: "",
                publicationDate = model.downloadExtras?.publicationDate ?: Date(),
                downloadDate = Date(),
                downloadPath = null,
            )
                .also { download ->
                    when (val result = viewModel.downloadContentUseCase(download)) {
                        is Result.Success -> {
                            // A returned entity clears the pending mark; with null the ID stays in
                            // the store, so later checks keep watching the download list.
                            result.value
                                ?.let {
                                    downloadStore.remove(it.id)

                                    uiState.value = DownloadResult.IdleResult
                                }
                                ?: run {
                                    uiState.value = DownloadResult.DownloadingResult
                                }
                        }
                        is Result.Failure -> {
                            uiState.value = DownloadResult.Error(result.exception)
                        }
                    }
                }
        }
    }
}
