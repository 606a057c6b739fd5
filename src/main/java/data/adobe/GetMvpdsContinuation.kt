/*
 * Fetches the provider list by calling getAuthentication once the requestor is set. It waits for a
 * Providers result on the delegate channel, and any other result type throws AuthException.
 */
package data.adobe

import exceptions.AuthException
import kotlinx.coroutines.CoroutineScope
import util.awaitResult

@Throws(AuthException::class)
internal suspend fun AdobeAuth.getMvpds(scope: CoroutineScope): List<Mvpd> {
    @Suppress("NAME_SHADOWING")
    val enabler = enabler
    @Suppress("NAME_SHADOWING")
    val channel = createDelegate(scope)

    setRequestorId(enabler, channel)

    enabler.getAuthentication()

    val mvpds = channel.awaitResult().let { result ->
        if (result is AuthResult.Providers) {
            result.mvpds
        } else {
            throw AuthException("There was an error while retrieving the providers")
        }
    }

    return mvpds
}
