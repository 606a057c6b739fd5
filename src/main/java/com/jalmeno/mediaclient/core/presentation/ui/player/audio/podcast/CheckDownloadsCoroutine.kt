/*
 * Watches the downloads of the current episode's podcast and clears the episode's pending state
 * once the episode appears among them. run looks up the podcast id and calls the observe use case,
 * then folds the result. A flow of download lists goes to DownloadIdsCollector, and a failure is
 * pushed into uiState as an error. The collector handles every list the flow emits, so it resets
 * the state again each time the episode is still present.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast

import com.jalmeno.mediaclient.core.presentation.models.MediaModel
import app.model.DownloadEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CheckDownloadsCoroutine(
    private val model: MediaModel,
    private val viewModel: PlayerPodcastViewModel,
) {
    suspend fun run() {
        // Episodes without download extras have no podcast to watch, so the method returns and
        // leaves the UI state untouched.
        val podcastId = model.downloadExtras?.podcastId ?: return

        viewModel.checkDownloadsUseCase(podcastId)
            .fold(
                { downloads -> CollectDownloadsCoroutine(downloads, model, viewModel).run() },
                { failure -> CollectErrorCoroutine(viewModel).run(failure) },
            )
    }

    class CollectErrorCoroutine(
        private val viewModel: PlayerPodcastViewModel,
    ) {
        suspend fun run(failure: Exception) {
            viewModel.uiState.value = DownloadResult.Error(failure)
        }
    }

    class CollectDownloadsCoroutine(
        private val collector: Flow<List<DownloadEntity>>,
        private val model: MediaModel,
        private val viewModel: PlayerPodcastViewModel,
    ) {
        suspend fun run() {
            // collect suspends for as long as the flow stays active, so run does not return until
            // the flow completes.
            collector.collect(DownloadIdsCollector(model, viewModel))
        }

        class DownloadIdsCollector(
            private val model: MediaModel,
            private val viewModel: PlayerPodcastViewModel,
        ) : FlowCollector<List<DownloadEntity>> {
            override suspend fun emit(value: List<DownloadEntity>) {
                // Once the episode appears among the podcast's downloads, it is no longer pending.
                value.map { it.id }.also { ids ->
                    if (ids.contains(model.id)) {
                        // Dropping the id from the store means GetDownloadIfExistCoroutine will no
                        // longer treat the episode as an in-progress download.
                        viewModel.downloadStore.remove(model.id)

                        viewModel.uiState.value = DownloadResult.IdleResult.instance
                    }
                }
            }
        }
    }
}
