package app.repo

import permission.appops.PermissionChecker.toDownloadEntry
import app.model.DownloadEntity
import com.jalmeno.mediaclient.data.local.models.Download
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Maps every emitted list of stored downloads to their entries.
fun Flow<List<Download>>.toDownloadEntries(): Flow<List<DownloadEntity>> {
    // Every emitted list is remapped in full, keeping its order. An empty list maps to an empty
    // list.
    return this.map { list ->
        list.map { toDownloadEntry(it) }
    }
}

/** The same mapping as a Flow object, for the Java use cases that wrap the DAO's flow. */
class DownloadsFlowMapper(source: Flow<List<Download>>) : Flow<List<DownloadEntity>> by source.toDownloadEntries()
