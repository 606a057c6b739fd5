/*
 * Deletes the current episode's download and publishes the outcome as UI state. It first sets
 * CompletedResult, then calls the delete use case with the episode id and its URI string. On
 * success the returned id is removed from the download store and reported. On error the exception
 * becomes an error state.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast

import app.usecase.Result
import com.jalmeno.mediaclient.core.presentation.models.MediaModel
import app.download.DeleteDownloadUseCase

internal class DeleteDownloadCoroutine(
    private val viewModel: PlayerPodcastViewModel,
    private val model: MediaModel,
) {
    suspend fun run() {
        viewModel.uiState.apply {
            value = DownloadResult.CompletedResult.instance

            val params =
                DeleteDownloadUseCase.DeleteDownloadParams(
                    model.id,
                    model.uri.toString(),
                )
            when (val result = viewModel.deleteDownloadUseCase(params)) {
                is Result.Success -> {
                    val id = result.value

                    // The returned id can be null. In that case the store is left unchanged, yet
                    // DeleteCompleted is still emitted carrying the null.
                    id?.let { viewModel.downloadStore.remove(it) }

                    value = DownloadResult.DeleteCompleted(id)
                }
                is Result.Error -> {
                    value = DownloadResult.Error(result.exception)
                }
            }
        }
    }
}
