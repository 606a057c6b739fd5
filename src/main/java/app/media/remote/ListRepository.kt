package app.media.remote

import app.api.SeasonProgramsApi
import app.api.VideoApi
import com.jalmeno.mediaclient.data.remote.models.ParamsCarouselDto
import com.jalmeno.mediaclient.data.remote.models.VideoDto
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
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
                seriesId,
                seasonId,
                page
            ).data
        } else {
            // A null page stays null; a page that is not a whole number makes toInt() throw
            // NumberFormatException.
            val pageNumber = page?.toInt()
            videoApi.getSeriesPrograms(
                seriesId,
                pageNumber,
                null,
                null
            ).data
        }
    }

    // The news series shown on the VOD page: the remote config value "news_series", a JSON list.
    suspend fun fetchNewsSeries(): List<ParamsCarouselDto> =
        gson.fromJson(remoteConfig.getValue("news_series").asString(), CarouselTypeToken().type)
}
