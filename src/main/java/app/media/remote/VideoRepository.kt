/*
 * Wraps VideoApi calls: each list call returns the response's data field, and the single-item
 * lookup maps ChannelCategory ordinals to the event, program or clip endpoint.
 */
package app.media.remote

import app.api.VideoApi
import app.media.ChannelCategory
import app.media.domain.ResolveNetworkIdUseCase
import com.jalmeno.mediaclient.data.remote.models.VideoDto

class VideoRepository(private val videoApi: VideoApi) {

    internal suspend fun buildTokenizedUrl(params: ResolveNetworkIdUseCase.Params?): String {
        val external = videoApi.getExternal(params!!.tokenLookupKey)
        // The fetched token becomes the hdnts query parameter, so channelUrl "u" and token "t"
        // give "u?hdnts=t"; a null params throws at the lookup above.
        return String.format("%s?hdnts=%s", params.channelUrl, external.data)
    }

    suspend fun fetchVideos(rankSetId: String, page: Int?, pageSize: Int?): List<VideoDto> {
        return videoApi.getRankSetItems(rankSetId, page, pageSize).data
    }

    suspend fun fetchFilteredVideos(
            seriesId: String,
            page: Int? = null,
            pageSize: Int? = null,
            filter: String? = null
    ): List<VideoDto> {
        return videoApi.getSeriesPrograms(
            seriesId,
            page,
            pageSize,
            filter
        ).data
    }

    // Chooses the endpoint by the section key's position in ChannelCategory.
    suspend fun fetchVideoForSectionKey(key: String, sectionKey: ChannelCategory): VideoDto? =
            try {
                when (sectionKey.ordinal) {
                    1 -> videoApi.getProtectedEvent(key)
                    // Ordinals 2, 4, 5 and 6 share the program endpoint; ordinal 0 or any ordinal
                    // above 6 throws UnsupportedOperationException.
                    2, 4, 5 -> videoApi.getProtectedProgram(key)
                    3 -> videoApi.getProtectedClip(key)
                    6 -> videoApi.getProtectedProgram(key)
                    else -> throw UnsupportedOperationException("This operation cannot be performed by MediaSectionKey")
                }
            } catch (e: NullPointerException) {
                // A NullPointerException during the lookup becomes a null result.
                null
            }
}
