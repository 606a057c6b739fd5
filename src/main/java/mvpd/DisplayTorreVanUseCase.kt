/*
 * Logs in to one mvpd, given by its id, through the repository, and hands the background
 * dispatcher to UseCase.
 */
package mvpd

import kotlinx.coroutines.CoroutineDispatcher
import app.repo.MvpdRepositoryImpl
import app.usecase.UseCase

class DisplayTorreVanUseCase(val repository: MvpdRepositoryImpl, background: CoroutineDispatcher)
    : UseCase<Unit, String>(background) {

    override suspend fun execute(mvpdId: String?) {
        // A null id throws IllegalArgumentException before the repository is called.
        requireNotNull(mvpdId) { "The mvpd id cannot be null." }
        repository.loginTo(mvpdId)
    }
}
