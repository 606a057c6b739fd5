package app.media.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel

/**
 * Delivers the given path on [channel] and then cancels the calling scope.
 *
 * @param textureDeleeted the path to deliver
 * @param channel the channel awaited by downloadLogo
 * @return Unit
 */
internal suspend fun CoroutineScope.notifyMvpdLogo(channel: Channel<String?>, textureDeleeted: String?): Unit {
    channel.send(textureDeleeted)
    // This runs only after the channel has accepted the path, then cancels the receiver scope.
    cancel()
}
