/*
 * Loads the news-series list and maps each entry to a SeriesEntity, then loads one series' items
 * with their thumbnails.
 */
package app.repo

import app.mapper.remote.toVideoItem
import app.media.ChannelCategory
import app.media.remote.ListRepository
import app.media.remote.ThumbnailRepository
import app.model.SeriesEntity

class NewsSeriesRepository(
    val api: ListRepository,
    val imageLoader: ThumbnailRepository,
) {
    suspend fun loadNewsSeries() =
        api.fetchNewsSeries().map {
            it.params
            // Fields are passed by position, so their order must match SeriesEntity's constructor.
            SeriesEntity(it.seriesId, it.seasonId, it.title, it.limit, it.available)
        }

    suspend fun loadNewsSeriesVideos(series: SeriesEntity) =
        api.fetchItems(series.imageUrl, series.seriesId, series.url).map {
            val image = imageLoader.fetchThumbnailBytes(it.imagePath)
            // Every item is tagged NEWS_SERIES, whatever series it came from.
            it.toVideoItem(ChannelCategory.NEWS_SERIES, image)
        }
}
