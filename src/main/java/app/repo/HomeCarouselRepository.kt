/*
 * Loads video lists for home-screen sections from the video repository and turns each item into a
 * VideoEntity with toVideoItem. The list loaders also fetch thumbnail bytes for each item before
 * mapping it. Sections are named by ChannelCategory, and the list loaders send its apiKey to the
 * repository. The category-and-ad pairings are held as plain fields for callers to read.
 */
package app.repo

import app.mapper.remote.toVideoItem
import app.media.ChannelCategory
import app.media.SectionAd
import app.media.SectionPair
import app.media.VideoEntity
import app.media.remote.ThumbnailRepository
import app.media.remote.VideoRepository

class HomeCarouselRepository(
    val apiService: VideoRepository,
    val imageLoader: ThumbnailRepository,
) {
    /**
     * Pairs the LIVE category with the LIVE ad slot, kept apart from the list of other carousels.
     */
    val liveCarousel = SectionPair(ChannelCategory.LIVE, SectionAd.LIVE)
    /**
     * Each carousel's category with its ad slot; the list order is the order callers get when they
     * iterate it.
     */
    val carousels = listOf(
        SectionPair(ChannelCategory.LATEST_PROGRAMS, SectionAd.FEATURED),
        SectionPair(ChannelCategory.FEATURED_CLIPS, SectionAd.FEATURED),
        SectionPair(ChannelCategory.WASHINGTON_JOURNAL, SectionAd.VOD),
        SectionPair(ChannelCategory.Q_AND_A, SectionAd.VOD),
    )

    suspend fun loadCarouselVideos(
        sectionKey: ChannelCategory,
        limit: Int?,
        offset: Int?,
    ): List<VideoEntity> {
        // Makes one thumbnail request per returned video, one after another inside map, so load
        // time grows with the list size.
        return apiService.fetchVideos(sectionKey.apiKey, limit, offset).map {
            val image = imageLoader.fetchThumbnailBytes(it.imagePath)
            it.toVideoItem(sectionKey, image)
        }
    }

    suspend fun loadFilteredCarouselVideos(
        sectionKey: ChannelCategory,
        limit: Int?,
        offset: Int?,
        filter: String,
    ): List<VideoEntity> {
        // Same per-item thumbnail loading as loadCarouselVideos, with the filter string passed to
        // the repository.
        return apiService.fetchFilteredVideos(sectionKey.apiKey, limit, offset, filter).map {
            val image = imageLoader.fetchThumbnailBytes(it.imagePath)
            it.toVideoItem(sectionKey, image)
        }
    }

    suspend fun loadFeaturedVideo(imagePath: String, section: ChannelCategory): VideoEntity? {
        // Gives null if the repository finds no video, and the entity is built with a null image
        // because no thumbnail is fetched here.
        return apiService.fetchVideoForSectionKey(imagePath, section)?.toVideoItem(section, null)
    }

    /** The section's videos from its rank set; count is the days-forward window of the list. */
    suspend fun loadVideos(sectionKey: ChannelCategory, count: Int? = null): List<VideoEntity> =
        loadCarouselVideos(sectionKey, null, count)
}
