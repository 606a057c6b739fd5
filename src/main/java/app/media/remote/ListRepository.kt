package app.media.remote

import app.api.SeasonProgramsApi
import app.api.VideoApi
import com.jalmeno.mediaclient.data.remote.models.VideoDto
import com.google.gson.Gson

class ListRepository(
    private val primaryApi: SeasonProgramsApi,
    private val remoteConfig: RemoteConfig,
    private val videoApi: VideoApi,
    private val gson: Gson
) {

    // Fetches the season's programs when a season is given, otherwise the series programs for the given page.
    suspend fun fetchItems(seasonId: String?, seriesId: String, page: String?): List<VideoDto> {
        return if (seasonId != null) {
            // On the season path, seasonId is sent as the filter and page as the sort argument.
            primaryApi.getSeasonPrograms(
                seriesId = seriesId,
                filter = seasonId,
                sort = page
            ).data
        } else {
            // A null page stays null; a page that is not a whole number makes toInt() throw
            // NumberFormatException.
            val pageNumber = page?.toInt()
            videoApi.getSeriesPrograms(
                seriesId = seriesId,
                page = pageNumber,
                limit = null,
                filter = null
            ).data
        }
    }
}
