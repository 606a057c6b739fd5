package app.media.sync

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jalmeno.mediaclient.data.local.download.DownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Requests {"key_input_url": [logoUrl], "key_output_file_name": "logo.jpeg",
 * "media_outputs": "mvpd_output"} from a DownloadWorker, enqueues it on the main thread,
 * observes its WorkInfo through MvpdLogoObserver and suspends until that observer
 * delivers a value on the channel.
 *
 * @param [logoUrl] the logo image URL supplied via the "key_input_url" input data
 * @return the value delivered by the observer
 */
internal suspend fun downloadLogo(source: MvpdLogoDownloadSource, logoUrl: String): String? {
    source.ensureReady()
    // The channel has no buffer. The receive at the end suspends until MvpdLogoObserver sends and
    // never returns if it doesn't.
    val logoPath = Channel<String?>()
    // Every call asks for the same output file name, "logo.jpeg".
    val inputData = Data.Builder().putString("key_input_url", logoUrl).putString("key_output_file_name", "logo.jpeg").putString("media_outputs", "mvpd_output").build()
    val workManager = WorkManager.getInstance(source.context)
    var removeWorkInfoObserver: (() -> Unit)? = null
    // observeForever requires the main thread. This scope is new and not tied to the caller, so
    // cancelling the caller leaves the job running.
    CoroutineScope(Dispatchers.Main).launch {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java).setInputData(inputData).setConstraints(constraints).build()
        workManager.enqueue(request)
        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(request.id)
        val workInfoObserver = MvpdLogoObserver(source, logoPath)
        removeWorkInfoObserver = { workInfoLiveData.removeObserver(workInfoObserver) }
        workInfoLiveData.observeForever(workInfoObserver)
    }
    try {
        return logoPath.receive()
    } finally {
        withContext(NonCancellable + Dispatchers.Main) { removeWorkInfoObserver?.invoke() }
    }
}
