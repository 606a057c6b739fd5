/*
 * Checks the current authentication state after the requestor is set. An Authenticated result
 * returns its flag, and any other result type throws AuthStateException.
 */
package data.adobe

import exceptions.AuthStateException
import kotlinx.coroutines.CoroutineScope
import util.awaitResult

@Throws(AuthStateException::class)
internal suspend fun AdobeAuth.isLoggedIn(scope: CoroutineScope): Boolean {
    @Suppress("NAME_SHADOWING")
    val enabler = enabler
    @Suppress("NAME_SHADOWING")
    val channel = createDelegate(scope)

    setRequestorId(enabler, channel)

    enabler.checkAuthentication()

    val isAuthenticated = channel.awaitResult().let { result ->
        if (result is AuthResult.Authenticated) {
            result.isAuthenticated
        } else {
            throw AuthStateException("There was an error while checking the authentication")
        }
    }

    return isAuthenticated
}
