/*
 * Downloads one mvpd logo by its url through the sync repository and returns nothing.
 */
package mvpd

import kotlinx.coroutines.CoroutineDispatcher
import repo.MvpdSyncRepository
import app.usecase.UseCase

class DownloadMvpdLogoUseCase(val repository: MvpdSyncRepository, background: CoroutineDispatcher)
    : UseCase<Unit, String>(background) {

    override suspend fun execute(logoUrl: String?) {
        // A null url throws IllegalArgumentException, so downloadMvpdLogo never receives null.
        requireNotNull(logoUrl) { "The mvpd logo url must not be null." }
        repository.downloadMvpdLogo(logoUrl)
    }
}
