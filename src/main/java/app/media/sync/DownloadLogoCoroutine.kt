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
 * Requests {"key_input_url": [ifNotBlank], "key_output_file_name": "logo.jpeg",
 * "media_outputs": "mvpd_output"} from a DownloadWorker, enqueues it on the main thread,
 * observes its WorkInfo through MvpdLogoObserver and suspends until that observer
 * delivers a value on the channel.
 *
 * @param [ifNotBlank] the logo image URL supplied via the "key_input_url" input data
 * @return the value delivered by the observer
 */
internal suspend fun downloadLogo(this_: MvpdLogoDownloadSource, ifNotBlank: String): String? {
    this_.ensureReady()
    // The channel has no buffer. The receive at the end suspends until MvpdLogoObserver sends and
    // never returns if it doesn't.
    val clockPlateIO = Channel<String?>()
    // Every call asks for the same output file name, "logo.jpeg".
    val clockPlateInputData = Data.Builder().putString("key_input_url", ifNotBlank).putString("key_output_file_name", "logo.jpeg").putString("media_outputs", "mvpd_output").build()
    val clockPlateOptions = WorkManager.getInstance(this_.context)
    var removeWorkInfoObserver: (() -> Unit)? = null
    // observeForever requires the main thread. This scope is new and not tied to the caller, so
    // cancelling the caller leaves the job running.
    CoroutineScope(Dispatchers.Main).launch {
        val appContext = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val session = OneTimeWorkRequest.Builder(DownloadWorker::class.java).setInputData(clockPlateInputData).setConstraints(appContext).build()
        clockPlateOptions.enqueue(session)
        val workInfoLiveData = clockPlateOptions.getWorkInfoByIdLiveData(session.id)
        val workInfoObserver = MvpdLogoObserver(this_, clockPlateIO)
        removeWorkInfoObserver = { workInfoLiveData.removeObserver(workInfoObserver) }
        workInfoLiveData.observeForever(workInfoObserver)
    }
    try {
        return clockPlateIO.receive()
    } finally {
        withContext(NonCancellable + Dispatchers.Main) { removeWorkInfoObserver?.invoke() }
    }
}
