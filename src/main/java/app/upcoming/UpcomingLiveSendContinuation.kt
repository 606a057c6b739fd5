package app.upcoming

import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveIntent
import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveViewModel

/**
 * Sends an intent to the view model's event channel.
 */
internal suspend fun UpcomingLiveViewModel.waitAndSend(intent: UpcomingLiveIntent) =
    eventChannel.send(intent)
