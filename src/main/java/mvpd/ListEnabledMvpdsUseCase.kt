/*
 * Builds the featured list by taking positioned mvpds from the repository, ordering them, flagging
 * them featured and capping the result at fifteen.
 */
package mvpd

import kotlinx.coroutines.CoroutineDispatcher
import app.model.MvpdEntity
import app.repo.MvpdRepositoryImpl
import app.usecase.UseCase

class ListEnabledMvpdsUseCase(val repository: MvpdRepositoryImpl, background: CoroutineDispatcher)
    : UseCase<List<MvpdEntity>, Void>(background) {

    override suspend fun execute(args: Void?): List<MvpdEntity> = run()

    suspend fun run(): List<MvpdEntity> {
        return repository.list()
            .filter { it.position != 0 }
            .sortedWith(MvpdOrderComparator(0))
            .onEach { entity ->
                entity.isFeatured = true
            }
            .take(15)
    }
}
