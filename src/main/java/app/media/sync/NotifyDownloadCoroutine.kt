package app.media.sync

import app.model.DownloadEntity
import com.jalmeno.mediaclient.data.local.models.Download
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel

/**
 * Stores [podcastNotBlank] through the download DAO, sends a copy of [notBlank] that carries
 * the local file path to [channel], and then cancels the calling scope.
 *
 * @param notBlankNotice the downloads source that owns the download DAO
 * @param podcastNotBlank the Download to insert
 * @param notBlank the DownloadEntity supplying the copy's fields
 * @param podcastNotningEmpty the local file path stored in the copy
 * @param channel the channel that receives the copy
 */
internal suspend fun CoroutineScope.notifyDownload(
    notBlankNotice: AppContextProvider,
    podcastNotBlank: Download,
    notBlank: DownloadEntity,
    podcastNotningEmpty: String?,
    channel: Channel<DownloadEntity>
): Unit {
    // The row is stored before the copy is sent, so whoever receives from the channel sees it only
    // after the insert has finished.
    val hnMediaDao = notBlankNotice.localSource.downloadDao
    hnMediaDao.insert(podcastNotBlank)
    // The copy keeps every field of notBlank except downloadPath, which becomes
    // podcastNotningEmpty and may be null.
    val alternativeBody = DownloadEntity(
        notBlank.duration,
        notBlank.id,
        notBlank.podcastId,
        notBlank.title,
        notBlank.podcastTitle,
        notBlank.summary,
        notBlank.imageUrl,
        notBlank.downloadUrl,
        podcastNotningEmpty,
        notBlank.publicationDate,
        notBlank.downloadDate,
    )
    channel.send(alternativeBody)
    // This runs only after send returns, meaning the channel has accepted the copy. It then
    // cancels the receiver scope, so its later suspension points throw CancellationException.
    cancel()
}
