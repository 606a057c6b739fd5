package usecase

import app.usecase.UseCase
import data.adobe.AdobeAuth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import util.awaitResult

/** Signs the provider out of the AccessEnabler. The input is not read. */
class LogoutUseCase(private val auth: AdobeAuth, background: CoroutineDispatcher)
    : UseCase<Unit, Void>(background) {

    override suspend fun execute(input: Void?) = coroutineScope {
        val channel = auth.createDelegate(this)
        auth.setRequestorId(auth.enabler, channel)
        auth.enabler.logout()
        channel.awaitResult()
        Unit
    }
}
