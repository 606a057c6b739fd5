package app.media.sync

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import app.model.DownloadEntity
import com.jalmeno.mediaclient.data.local.models.Download
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Watches the DownloadWorker started by saveFile. When it succeeds, the file path it reports is
 * stored with the download and the entity is delivered on [channel]; when it fails, the channel is
 * closed with an IOException, so the waiting saveFile throws.
 */
internal class SaveFileObserver(
    private val downloadsSource: AppContextProvider,
    private val channel: Channel<DownloadEntity>,
    private val entity: DownloadEntity
) : Observer<WorkInfo> {

    override fun onChanged(value: WorkInfo) {
        when (value.state) {
            WorkInfo.State.SUCCEEDED -> {
                val path = value.outputData.getString("key_output_uri")
                val download = Download(entity.duration, entity.id, entity.podcastId, entity.title,
                    entity.podcastTitle, entity.summary, entity.imageUrl, entity.downloadUrl, path,
                    entity.publicationDate, Date())
                CoroutineScope(Dispatchers.IO).launch {
                    notifyDownload(downloadsSource, download, entity, path, channel)
                }
            }
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED ->
                channel.close(IOException("The download of ${entity.downloadUrl} failed"))
            else -> Unit
        }
    }
}
