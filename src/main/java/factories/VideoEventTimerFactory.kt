package factories

import app.media.VideoStatus
import timer.VideoEventTimer

/** Makes one [VideoEventTimer] per watched status (the live carousel, the upcoming events). */
class VideoEventTimerFactory {
    fun create(status: VideoStatus): VideoEventTimer = VideoEventTimer(status)
}
