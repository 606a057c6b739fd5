/*
 * Decides whether the current episode already has a download and reports the answer as UI state.
 * An id still in the download store means a download began earlier. In that case the watcher from
 * CheckDownloadsCoroutine is launched instead of a lookup. Otherwise the get use case fetches the
 * entity, and the result maps to DownloadExist or an error.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast

import androidx.lifecycle.viewModelScope
import app.usecase.Result
import com.jalmeno.mediaclient.core.presentation.models.MediaModel
import app.model.DownloadEntity
import kotlinx.coroutines.launch

internal class GetDownloadIfExistCoroutine(
    private val viewModel: PlayerPodcastViewModel,
    private val model: MediaModel,
) {
    suspend fun run() {
        viewModel.apply {
            uiState.value = DownloadResult.CompletedResult.instance

            // A download already in progress is tracked through the podcast's download list.
            if (downloadStore.getDownloadIds().contains(model.id)) {
                // The watcher is launched rather than awaited because collecting the flow can
                // suspend indefinitely.
                viewModelScope.launch {
                    CheckDownloadsCoroutine(model, viewModel).run()
                }

                return
            }

            when (val result = getDownloadUseCase(model.id)) {
                is Result.Success -> handleSuccess(result.value)
                is Result.Error -> handleFailure(result.exception)
            }
        }
    }

    private fun handleSuccess(
        value: DownloadEntity?,
    ) {
        value
            ?.let { download ->
                viewModel.downloadStore.remove(download.id)

                viewModel.uiState.value = DownloadResult.DownloadExist(true)
            }
            ?: run {
                // A null entity means no download exists, which is reported as
                // DownloadExist(false) and not as an error.
                viewModel.uiState.value = DownloadResult.DownloadExist(false)
            }
    }

    private fun handleFailure(
        failure: Exception,
    ) {
        viewModel.uiState.value = DownloadResult.Error(failure)
    }
}
