/*
 * Bridges AccessEnabler's callback API to coroutines. Each operation registers a fresh delegate
 * that feeds an unbounded channel, then suspends on that channel until the callback's result
 * arrives.
 */
package data.adobe

import exceptions.AuthException
import com.adobe.adobepass.accessenabler.api.AccessEnabler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class AdobeAuth(val enabler: AccessEnabler) {
    /**
     * Once true, later setRequestorId calls return at once, without calling setRequestor or
     * reading the channel.
     */
    private var requestorSet = false

    /**
     * Creates a result channel and registers a delegate that forwards AccessEnabler callbacks to it.
     */
    internal fun createDelegate(scope: CoroutineScope): Channel<AuthResult> {
        // UNLIMITED capacity means the delegate's send never suspends, even before anyone
        // receives.
        val channel = Channel<AuthResult>(Channel.UNLIMITED)

        AccessEnabler.setDelegate(AccessEnablerDelegate(channel, scope))

        return channel
    }

    internal suspend fun setRequestorId(enabler: AccessEnabler, channel: Channel<AuthResult>) {
        if (requestorSet) return

        enabler.setRequestor(
            "YOUR_REQUESTOR_ID",
            arrayListOf("sp.auth.adobe.com")
        )

        // Any result other than a successful RequestorSet throws and leaves requestorSet false, so
        // the next call retries.
        channel.receive().let { result ->
            if (result is AuthResult.RequestorSet && result.success) {
                requestorSet = true
            } else {
                throw AuthException("There was an error while setting the requestorId")
            }
        }
    }

}
