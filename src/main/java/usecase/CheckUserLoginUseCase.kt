package usecase

import app.usecase.UseCase
import data.adobe.AdobeAuth
import data.adobe.isLoggedIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

/** Whether a provider is signed in, as the AccessEnabler tells. The input is not read. */
class CheckUserLoginUseCase(private val auth: AdobeAuth, background: CoroutineDispatcher)
    : UseCase<Boolean, Void>(background) {

    override suspend fun execute(input: Void?): Boolean = coroutineScope { auth.isLoggedIn(this) }
}
