package timer

import android.os.Handler
import android.os.Looper
import app.media.VideoStatus
import com.jalmeno.mediaclient.presentation.models.VideoModel
import java.util.concurrent.TimeUnit

/**
 * Watches the videos of one status and calls back, on the main thread, when a video leaves it:
 * an UPCOMING video when it is about to start (the SOON window of VideoEntity.getStatus, 5 minutes
 * before its begin time), a SOON video at its begin time, a LIVE video at its end time.
 */
class VideoEventTimer(private val status: VideoStatus) {

    private val handler = Handler(Looper.getMainLooper())

    /** Replaces the watched videos; a video whose time has passed is called back at once. */
    fun start(videos: List<VideoModel>, callback: (VideoModel) -> Any?) {
        stop()
        for (video in videos) {
            val time = when (status) {
                VideoStatus.UPCOMING -> video.liveBeginTime?.let { it.time - SOON_WINDOW_MS }
                VideoStatus.SOON -> video.liveBeginTime?.time
                VideoStatus.LIVE -> video.liveEndTime?.time
                VideoStatus.NONE -> null
            } ?: continue
            handler.postDelayed({ callback(video) }, maxOf(0L, time - System.currentTimeMillis()))
        }
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }

    private companion object {
        val SOON_WINDOW_MS = TimeUnit.MINUTES.toMillis(5)
    }
}
