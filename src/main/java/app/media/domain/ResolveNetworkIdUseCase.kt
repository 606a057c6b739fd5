package app.media.domain

import app.media.ChannelCategory
import app.media.VideoEntity
import app.repo.HomeCarouselRepository
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Resolves a network ID to a playable URL.
 *
 * If a video ID is given and its live featured video has a video file, that file is used.
 * Otherwise two types of network IDs are handled:
 * - **Direct** ("1", "2", "3"): the URL is fetched through the API service
 * - **Relay** ("10"-"14"): Channel URL is used directly
 */
internal class ResolveNetworkIdUseCase(
    val repository: HomeCarouselRepository, background: CoroutineDispatcher
): UseCase<String, ResolveNetworkIdUseCase.Params>(background) {

    data class Params(
        val networkId: String,
        val channelUrl: String,
        val videoId: String?,
        val tokenLookupKey: String
    )

    override suspend fun execute(t: Params?): String {
        if (t == null) {
            throw IllegalArgumentException("The params cannot be null.")
        }

        /**
         * A null or empty video ID skips the lookup; only featured videos in the LIVE category are
         * checked.
         */
        val cachedVideo: VideoEntity? = t.videoId?.takeIf { it.isNotEmpty() }?.let { vid ->
            repository.loadFeaturedVideo(vid, ChannelCategory.LIVE)
        }

        val videoFile: String? = cachedVideo?.videoFile

        return when {
            // A cached file wins over every network ID, so even an unsupported ID resolves when a
            // file exists.
            !videoFile.isNullOrEmpty() -> videoFile
            // Direct IDs hand the whole Params to the API service.
            t.networkId in NetworkIds.directNetworkIds ->
                repository.apiService.buildTokenizedUrl(t)
            // Any ID in neither set, such as "4", throws unless a video file was found first.
            t.networkId in NetworkIds.relayNetworkIds -> t.channelUrl
            else -> throw IllegalArgumentException("The network id is not supported")
        }
    }

    object NetworkIds {
        // Direct stream networks — URL fetched through the API service
        val directNetworkIds = setOf("1", "2", "3")
        // Relay networks — channel URL used directly
        val relayNetworkIds = setOf("10", "11", "12", "13", "14")
    }

}
