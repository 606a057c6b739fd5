/*
 * Asks AccessEnabler whether resourceId may be accessed. The function returns true on Authorized
 * and otherwise throws AuthException, so it never returns false.
 */
package data.adobe

import exceptions.AuthException
import kotlinx.coroutines.CoroutineScope
import util.awaitResult

@Throws(AuthException::class)
internal suspend fun AdobeAuth.authorizeResource(scope: CoroutineScope, resourceId: String): Boolean {
    @Suppress("NAME_SHADOWING")
    val enabler = enabler
    @Suppress("NAME_SHADOWING")
    val channel = createDelegate(scope)

    setRequestorId(enabler, channel)

    enabler.checkAuthorization(resourceId)

    val result = channel.awaitResult()
    if (result is AuthResult.Authorized) {
        return true
    }
    if (result is AuthResult.AuthorizeFailure) {
        throw AuthException(result.error)
    }
    // This is reached for any result that is neither Authorized nor AuthorizeFailure.
    throw AuthException("Error Authorization")
}
