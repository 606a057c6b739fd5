/*
 * Runs a provider login. After the requestor is set, the caller's init starts the flow and the
 * channel's result decides the outcome.
 */
package data.adobe

import exceptions.AuthStateException
import exceptions.LoginException
import kotlinx.coroutines.CoroutineScope
import util.awaitResult

@Throws(LoginException::class)
internal suspend fun AdobeAuth.authenticateProvider(
    scope: CoroutineScope,
    init: () -> Unit,
) {
    val channel = createDelegate(scope)

    setRequestorId(enabler, channel)

    init()

    val result = channel.awaitResult()
    if (result is AuthResult.Authenticated && result.isAuthenticated) {
        return
    }
    if (result is AuthResult.Failure) {
        throw LoginException(result.error)
    }
    // An Authenticated result whose flag is false ends here and is treated as a cancelled login.
    throw AuthStateException("The login process has been canceled")
}
