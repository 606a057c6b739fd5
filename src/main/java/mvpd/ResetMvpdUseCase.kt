/*
 * Deauthorises through the repository; it takes no input and returns nothing.
 */
package mvpd

import kotlinx.coroutines.CoroutineDispatcher
import app.repo.MvpdRepositoryImpl
import app.usecase.UseCase

class ResetMvpdUseCase(val repository: MvpdRepositoryImpl, background: CoroutineDispatcher)
    : UseCase<Unit, Void>(background) {

    /**
     * The Void argument is ignored and run is called directly.
     */
    override suspend fun execute(args: Void?) = run()

    suspend fun run() {
        repository.deauthorise()
    }
}
