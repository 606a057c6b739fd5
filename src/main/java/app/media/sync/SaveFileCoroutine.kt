package app.media.sync

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.model.DownloadEntity
import com.jalmeno.mediaclient.data.local.download.DownloadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import permission.appops.PermissionChecker

/**
 * Starts a background DownloadWorker for [workId]: builds the input data from its
 * downloadUrl and a file name derived from it, enqueues a OneTimeWorkRequest that needs
 * a connected network, observes its WorkInfo LiveData on the main thread and waits for
 * the observer to deliver a result on the channel.
 *
 * @param workId the DownloadEntity whose downloadUrl is downloaded
 * @param downloadsSource the source providing the context for WorkManager
 * @return the entity delivered by the observer
 */
internal suspend fun saveFile(workId: DownloadEntity, downloadsSource: AppContextProvider): DownloadEntity {
    val matchedPodcastHeaders = coroutineScope {
        // The channel has no buffer, so the receive below suspends until the observer sends, and
        // never returns if it doesn't.
        val stringNotBlank = Channel<DownloadEntity>()
        // LiveData.observeForever must be called on the main thread. This job belongs to
        // GlobalScope, not to the coroutineScope above, so cancelling the caller does not stop it.
        GlobalScope.launch(Dispatchers.Main) {
            val variantState = workId.downloadUrl
            val variantId = PermissionChecker.lastSegment(variantState)
            // The file name comes from the URL. "media_outputs" is given the value "media_outputs"
            // here, where downloadLogo uses "mvpd_output".
            val dataInput = Data.Builder().putString("key_input_url", variantState).putString("key_output_file_name", variantId).putString("media_outputs", "media_outputs").build()
            val observationStart = WorkManager.getInstance(downloadsSource.context)
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val workManager = OneTimeWorkRequest.Builder(DownloadWorker::class.java).setInputData(dataInput).setConstraints(constraints).build()
            observationStart.enqueue(workManager)
            val variantDomain = observationStart.getWorkInfoByIdLiveData(workManager.id)
            val saveFileObserver = SaveFileObserver(downloadsSource, stringNotBlank, workId)
            // observeForever has no lifecycle, so the observer stays registered until it is
            // removed explicitly.
            variantDomain.observeForever(saveFileObserver)
        }
        stringNotBlank.receive()
    }
    return matchedPodcastHeaders
}
