package app.media.sync

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Watches the DownloadWorker started by downloadLogo: the saved logo's path goes to [channel]
 * when it succeeds; a failed download closes the channel with an IOException.
 */
internal class MvpdLogoObserver(
    @Suppress("unused") private val source: MvpdLogoDownloadSource,
    private val channel: Channel<String?>
) : Observer<WorkInfo> {

    override fun onChanged(value: WorkInfo) {
        when (value.state) {
            WorkInfo.State.SUCCEEDED -> {
                val path = value.outputData.getString("key_output_uri")
                CoroutineScope(Dispatchers.IO).launch { notifyMvpdLogo(channel, path) }
            }
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED ->
                channel.close(IOException("The provider logo download failed"))
            else -> Unit
        }
    }
}
