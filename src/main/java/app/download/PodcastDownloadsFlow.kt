/*
 * Filters the download lists collected from a DownloadsFlowMapper down to one podcast's entries.
 * Each collect call wraps the caller's collector in an inner filter, so filtering happens on every
 * emission.
 */
package app.download

import app.model.DownloadEntity
import app.repo.DownloadsFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PodcastDownloadsFlow(
    private val source: DownloadsFlowMapper,
    private val podcastId: String
) : Flow<List<DownloadEntity>> {

    override suspend fun collect(collector: FlowCollector<List<DownloadEntity>>) {
        source.collect(PodcastDownloadsFilter(collector))
    }

    private inner class PodcastDownloadsFilter(
        private val downstream: FlowCollector<List<DownloadEntity>>
    ) : FlowCollector<List<DownloadEntity>> {
        override suspend fun emit(value: List<DownloadEntity>) {
            // An emission with no matching entries still goes downstream, as an empty list.
            val filteredList = value.filter { it.podcastId == podcastId }
            downstream.emit(filteredList)
        }
    }
}
