/*
 * Only makes sure the requestor is set, then closes the channel, since nothing more is awaited.
 */
package data.adobe

import kotlinx.coroutines.CoroutineScope

internal suspend fun AdobeAuth.configure(scope: CoroutineScope) {
    val enabler = enabler
    val channel = createDelegate(scope)

    setRequestorId(enabler, channel)

    channel.close()
}
