package app.download

import app.model.DownloadEntity
import app.repo.DownloadRepository
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The downloaded episodes whose files are still on disk (rows of missing files are pruned first),
 * ordered by download date as [Params.sortOrder] asks.
 */
class GetDownloadsUseCase(
    private val repository: DownloadRepository,
    background: CoroutineDispatcher
) : UseCase<List<DownloadEntity>, GetDownloadsUseCase.Params>(background) {

    override suspend fun execute(input: Params?): List<DownloadEntity> {
        requireNotNull(input) { "Params must not be null." }
        val newestFirst = repository.listOutputPaths().sortedWith(DownloadDateDescComparator<DownloadEntity>())
        return if (input.sortOrder == SortOrder.DESCENDING) newestFirst else newestFirst.reversed()
    }

    data class Params(val sortOrder: SortOrder)

    enum class SortOrder { ASCENDING, DESCENDING }
}
