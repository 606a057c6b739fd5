package mvpd

import app.usecase.UseCase
import data.adobe.AdobeAuth
import data.adobe.authorizeResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

/**
 * Whether the signed-in provider lets the user watch the network [input] (its id is the resource
 * id); a refusal comes back as Result.Error with the AccessEnabler's reason.
 */
class GetMvpdAuthorizationUseCase(private val auth: AdobeAuth, background: CoroutineDispatcher)
    : UseCase<Boolean, String>(background) {

    override suspend fun execute(input: String?): Boolean {
        requireNotNull(input) { "The resource id cannot be null." }
        return coroutineScope { auth.authorizeResource(this, input) }
    }
}
