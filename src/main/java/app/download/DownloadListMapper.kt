/*
 * Wraps a collector so that each emitted download list is re-sorted with
 * DownloadDateDescComparator before being passed to the wrapped collector.
 */
package app.download

import app.model.DownloadEntity
import kotlinx.coroutines.flow.FlowCollector

class DownloadListMapper(private val upstream: FlowCollector<List<DownloadEntity>>) :
        FlowCollector<List<DownloadEntity>> {
    override suspend fun emit(value: List<DownloadEntity>) {
        val downloads = value.sortedWith(DownloadDateDescComparator<DownloadEntity>())
        upstream.emit(downloads)
    }
}
