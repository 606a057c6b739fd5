/*
 * Collects each emitted list of downloads for one podcast: every entity's id is registered with
 * the view model's download tracker, then an id-to-path map goes with the podcast id to the view
 * model's downloads use case, and the result is mapped into episodes or published as an error
 * event.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail

import app.model.DownloadEntity
import app.usecase.Result
import kotlinx.coroutines.flow.FlowCollector
import podcast.detail.EpisodeListMapper
import podcast.PodcastDownloadsUseCase

class EpisodesCollector(
    private val viewModel: PodcastDetailViewModel,
    private val podcastId: String,
) : FlowCollector<List<DownloadEntity>> {

    override suspend fun emit(value: List<DownloadEntity>) {
        value.forEach { viewModel.downloadTracker.track(it.id) }

        // associate keeps the last path when ids repeat, so entities with id A and paths p1 then
        // p2 give {A=p2}.
        val downloads = value.associate { it.id to it.downloadPath!! }

        // downloads
        when (val downloadsData = viewModel.repository(PodcastDownloadsUseCase.Params(podcastId, downloads))) {
            is Result.Success -> EpisodeListMapper(viewModel)(downloadsData.data)
            is Result.Error -> viewModel.mutableState.value = DetailEvent.Error(downloadsData.exception)
        }
    }

}
