package app.media.sync

import android.content.Context
import java.io.File

/**
 * Where the provider logo is downloaded: mvpd_output/logo.jpeg in the app's files.
 */
class MvpdLogoDownloadSource(val context: Context) {

    /**
     * DownloadWorker keeps a file that already exists, and every logo has the same name, so the
     * previous provider's logo is removed before a new one is asked for.
     */
    fun ensureReady() {
        File(File(context.filesDir, "mvpd_output"), "logo.jpeg").delete()
    }
}
