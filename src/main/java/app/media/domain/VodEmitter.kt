/*
 * Writes sections straight into the given collector: first one per repository carousel, then one
 * per featured news series. Each carousel fetch hands the raw continuation to
 * SectionFlowSource.fetchSection, so it may either suspend or return a result at once. A failure
 * there skips only that carousel.
 */
package app.media.domain

import app.media.ChannelCategory
import app.media.MediaSection
import app.media.SectionAd
import app.media.VideoEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Emits static VOD carousels.
 *
 * VOD data is not polled — it's fetched once
 * per carousel section when the flow is collected.
 */
internal class VodEmitter(private val vodUseCase: SectionFlowSource) {

    suspend fun emitSections(collector: FlowCollector<MediaSection<VideoEntity>>) {
        val carousels = vodUseCase.repository.carousels
        for (carousel in carousels) {
            try {
                val entities: List<VideoEntity> = suspendCoroutineUninterceptedOrReturn { SectionFlowSource.fetchSection(vodUseCase, carousel, it) }
                if (entities.isNotEmpty()) {
                    collector.emit(MediaSection(carousel.key, carousel.type, entities))
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the collector stops the loop, rather than being
                // printed and ignored like other errors.
                throw e
            } catch (e: Exception) {
                print(e.localizedMessage)
            }
        }

        // News series — only those marked as featured
        val seriesList = vodUseCase.liveRepository.loadNewsSeries()
        // Unlike the carousel loop, these loads are not wrapped in try, so any failure here ends
        // emitSections.
        for (series in seriesList) {
            if (series.isFeatured) {
                val videos = vodUseCase.liveRepository.loadNewsSeriesVideos(series)
                if (videos.isNotEmpty()) {
                    collector.emit(MediaSection(ChannelCategory.NEWS_SERIES, SectionAd.NEWS_SERIES, videos, series.title, series.seriesId, series.imageUrl))
                }
            }
        }
    }

}
