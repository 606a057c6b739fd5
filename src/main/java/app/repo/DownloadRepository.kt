package app.repo

import permission.appops.PermissionChecker.lastSegment as outputFileName
import permission.appops.PermissionChecker.toDownloadEntry
import app.media.sync.DownloadStore
import app.media.sync.FileStore
import app.media.sync.OutputFileFilter
import app.model.DownloadEntity as DownloadEntry
import java.io.File

class DownloadRepository(@JvmField val fileStore: FileStore, @JvmField val downloadStore: DownloadStore) {
    /**
     * Returns id only if the file existed, was deleted, and deleteDownload reported a nonzero
     * count; in every other case it returns null.
     */
    suspend fun removeOutput(id: String, url: String): String? {
        val file = File(File(fileStore.context.filesDir, "media_outputs"), outputFileName(url))
        var result: String? = null
        if (file.exists() && file.delete()) {
            if (downloadStore.downloadDao.deleteDownload(id) != 0) result = id
        }
        return result
    }

    suspend fun getDownload(id: String): DownloadEntry?
        = downloadStore.downloadDao.getDownload(id)?.let { toDownloadEntry(it) }

    suspend fun listOutputPaths(): List<DownloadEntry> {
        val prefix = File(fileStore.context.filesDir, "media_outputs")
        // listFiles gives null when the folder is missing or cannot be read, and an empty list is
        // used instead.
        val links = prefix.listFiles(OutputFileFilter())?.map { it.absolutePath } ?: emptyList()

        downloadStore.downloadDao.removeMissing(links)
        return downloadStore.downloadDao.getDownloads(links).map { toDownloadEntry(it) }
    }
}
