/*
 * Returns every mvpd from all(), each with isFeatured set to whether its id also appears among the
 * entities in list() that have a nonzero position.
 */
package mvpd

import kotlinx.coroutines.CoroutineDispatcher
import app.model.MvpdEntity
import app.repo.MvpdRepositoryImpl
import app.usecase.UseCase

class ListMvpdsUseCase(val repository: MvpdRepositoryImpl, background: CoroutineDispatcher)
    : UseCase<List<MvpdEntity>, Void>(background) {

    override suspend fun execute(args: Void?): List<MvpdEntity> = run()

    suspend fun run(): List<MvpdEntity> {
        // Only membership by id is used below, so this sort order does not affect the result.
        val mvpdViewModels = repository.list().filter { it.position != 0 }.sortedWith(PositionComparator())

        // Flags every entity that is among the positioned ones as featured, in place.
        return repository.all().map { entity ->
            entity.apply { isFeatured = mvpdViewModels.any { mvpd -> mvpd.id == entity.id } }
        }
    }
}
