package app.media.intents

import android.support.v4.media.session.PlaybackStateCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep.SleepWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each PlayerIntent into a command on the media browser connection's transport controls.
 * ToggleMedia is the mini player's play/pause toggle, RefreshMedia is sent on start/resume to
 * publish the current media again, and StopMedia (the player's download button) only announces
 * Stopped so download lists redraw.
 */
internal class PlaybackCommandCollector(private val viewModel: NowPlayingViewModel) : FlowCollector<PlayerIntent> {

    override suspend fun emit(value: PlayerIntent) {
        val connection = viewModel.mediaServiceConnection
        when (value) {
            is PlayerIntent.LoadMedia -> {
                viewModel.currentMedia = value.media
                viewModel.uiState.value = PlayerUpdate.Media2(value.media)
                // Already the current item: toggle it instead of starting it again.
                connection.playMedia(value.media) { controls ->
                    if (connection.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING) controls.pause() else controls.play()
                }
            }
            is PlayerIntent.PlayMedia -> connection.whenMediaPlaying { it.play() }
            is PlayerIntent.PauseMedia -> connection.whenMediaPlaying { it.pause() }
            is PlayerIntent.ToggleMedia, is PlayerIntent.ReplayMedia -> {
                val media = viewModel.currentMedia
                val state = connection.playbackState.value?.state
                if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING) {
                    connection.whenMediaPlaying { it.pause() }
                } else if (state == PlaybackStateCompat.STATE_PAUSED) {
                    connection.whenMediaPlaying { it.play() }
                } else if (media != null) {
                    // Ended or stopped: start the current media again.
                    connection.playMedia(media) { it.play() }
                }
            }
            is PlayerIntent.RefreshMedia -> {
                val metadata = connection.metadata.value
                if (metadata != null) viewModel.updateMediaModel(viewModel.playbackState, metadata)
            }
            is PlayerIntent.StopMedia -> viewModel.uiState.value = PlayerUpdate.Stopped.INSTANCE
            is PlayerIntent.ClosePlayer -> viewModel.resetPlayer()
            is PlayerIntent.SeekToMedia -> connection.whenMediaPlaying { it.seekTo(value.progress * 1000L) }
            is PlayerIntent.SpeedMedia -> connection.whenMediaPlaying { it.setPlaybackSpeed(value.speed) }
            is PlayerIntent.SleepMedia -> {
                // The option's number is minutes; 0 (no number, "off") cancels a pending timer.
                val workManager = WorkManager.getInstance(connection.activity)
                if (value.sleepTime <= 0L) {
                    workManager.cancelUniqueWork(SLEEP_WORK)
                } else {
                    val request = OneTimeWorkRequest.Builder(SleepWorker::class.java)
                        .setInitialDelay(value.sleepTime, TimeUnit.MINUTES)
                        .build()
                    workManager.enqueueUniqueWork(SLEEP_WORK, ExistingWorkPolicy.REPLACE, request)
                }
            }
            is PlayerIntent.DeleteMedia -> {
                // A deleted download that is the current media stops the player.
                if (viewModel.currentMedia?.id == value.mediaId) viewModel.resetPlayer()
                viewModel.uiState.value = PlayerUpdate.Stopped.INSTANCE
            }
        }
    }

    private companion object {
        const val SLEEP_WORK = "sleep_timer"
    }
}
