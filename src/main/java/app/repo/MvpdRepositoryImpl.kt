package app.repo

import app.errors.LoginRedirectException
import app.media.remote.MvpdRepository
import app.model.MvpdEntity
import data.adobe.AdobeAuth
import data.adobe.AuthResult
import data.adobe.authenticateProvider
import exceptions.LoginException
import kotlinx.coroutines.coroutineScope
import util.awaitResult

/**
 * The providers (featured ones from the content API, all from the AccessEnabler) and the two steps
 * of signing in with one.
 */
class MvpdRepositoryImpl(private val remote: MvpdRepository, private val auth: AdobeAuth) {

    /** The featured providers, with their positions. */
    suspend fun list(): List<MvpdEntity> =
        remote.fetchAuthorizedMvpds().map { MvpdEntity(it.id, it.displayName, it.logoUrl, it.position) }

    /** Every provider the AccessEnabler offers. */
    suspend fun all(): List<MvpdEntity> =
        remote.loadMvpds().map { MvpdEntity(it.id, it.displayName, it.logoUrl, it.position) }

    /** Picks the provider; its login page comes back as a LoginRedirectException. */
    suspend fun loginTo(id: String): Unit = coroutineScope {
        val channel = auth.createDelegate(this)
        auth.setRequestorId(auth.enabler, channel)
        auth.enabler.setSelectedProvider(id)
        when (val result = channel.awaitResult()) {
            is AuthResult.Redirect -> throw LoginRedirectException(result.url)
            is AuthResult.Failure -> throw LoginException(result.error)
            else -> Unit
        }
    }

    /** After the login page returned: takes the authentication token, completing the sign-in. */
    suspend fun deauthorise(): Unit = coroutineScope {
        auth.authenticateProvider(this) { auth.enabler.getAuthenticationToken() }
    }
}
