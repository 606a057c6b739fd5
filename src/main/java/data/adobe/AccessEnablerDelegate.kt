/*
 * Adapts the AccessEnabler callback interface to a channel. Each callback becomes one AuthResult,
 * which is handed to a new coroutine in scope so the callback itself never waits on the channel.
 */
package data.adobe

import com.adobe.adobepass.accessenabler.api.AccessEnabler
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Forwards the AccessEnabler callbacks to [channel] as AuthResults, sending from [scope].
 */
internal class AccessEnablerDelegate(
    val channel: Channel<AuthResult>,
    private val scope: CoroutineScope
) : IAccessEnablerDelegate {

    private fun send(result: AuthResult) {
        scope.launch { sendResult(result) }
    }

    override fun setRequestorComplete(status: Int) =
        send(AuthResult.RequestorSet(status == AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS))

    /**
     * A success status, or a failure with no error code, becomes Authenticated carrying the
     * success flag. For example, a non-success status with a null errorCode gives
     * Authenticated(false). Only a non-success status with a non-empty code gives Failure.
     */
    override fun setAuthenticationStatus(status: Int, errorCode: String?) =
        if (status == AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS || errorCode.isNullOrEmpty()) {
            send(AuthResult.Authenticated(status == AccessEnabler.ACCESS_ENABLER_STATUS_SUCCESS))
        } else {
            send(AuthResult.Failure(errorCode))
        }

    override fun displayProviderDialog(mvpds: ArrayList<Mvpd>) = send(AuthResult.Providers(mvpds))

    override fun navigateToUrl(url: String) = send(AuthResult.Redirect(url))

    /**
     * The token and resource id are dropped, and only the fact of authorization is sent.
     */
    override fun setToken(token: String?, resourceId: String?) = send(AuthResult.Authorized)

    /**
     * Uses the description first, then the code, then a fixed text when both are null.
     */
    override fun tokenRequestFailed(resourceId: String?, errorCode: String?, errorDescription: String?) =
        send(AuthResult.AuthorizeFailure(errorDescription ?: errorCode ?: "Authorization failed"))
}
