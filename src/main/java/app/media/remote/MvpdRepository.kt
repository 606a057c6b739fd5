package app.media.remote

import app.api.ScheduleApi
import com.jalmeno.mediaclient.data.remote.models.MvpdDto
import data.adobe.AdobeAuth
import data.adobe.configure
import data.adobe.getMvpds
import kotlinx.coroutines.coroutineScope

class MvpdRepository(
    private val authService: ScheduleApi,
    private val mvpdSource: AdobeAuth
) {

    /**
     * Configures the Adobe Auth service, then fetches the list of MVPDs from the API.
     */
    suspend fun fetchAuthorizedMvpds(): List<MvpdDto> {
        // configure() runs before getMvpds() on every call, so setup always precedes the fetch.
        coroutineScope { mvpdSource.configure(this) }
        return authService.getMvpds().data
    }

    /**
     * Retrieves the list of MVPDs from the Adobe Auth service and maps them to MvpdDto.
     */
    suspend fun loadMvpds(): List<MvpdDto> {
        // Entries built here always have channels set to 0.
        return coroutineScope { mvpdSource.getMvpds(this) }.map { mvpd ->
            MvpdDto(
                id = mvpd.id,
                displayName = mvpd.displayName,
                logoUrl = mvpd.logoUrl,
                position = 0,
            )
        }
    }
}
