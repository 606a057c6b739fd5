/*
 * Starts a fetch of mvpds on the sync repository; it takes no input and returns nothing.
 */
package mvpd

import kotlinx.coroutines.CoroutineDispatcher
import repo.MvpdSyncRepository
import app.usecase.UseCase

class FetchMvpdsUseCase(val repository: MvpdSyncRepository, background: CoroutineDispatcher)
    : UseCase<Unit, Void>(background) {

    /**
     * The Void argument is ignored, so execute and run do the same work.
     */
    override suspend fun execute(args: Void?) = run()

    suspend fun run() {
        repository.fetch()
    }
}
