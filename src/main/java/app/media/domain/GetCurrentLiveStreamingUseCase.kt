/*
 * execute builds a callback flow whose producer loops forever. Each round it calls pollOnce with
 * itself as the send target, then waits before the next round. pollOnce does the load, filter and
 * send, and catches any exception, so a failed round only skips that emission.
 */
package app.media.domain

import app.media.MediaSection
import app.media.SectionPair
import app.media.VideoEntity
import app.media.VideoStatus
import app.repo.HomeCarouselRepository
import app.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.concurrent.TimeUnit

/**
 * Fetches and emits the current live streaming section.
 *
 * Filters out NONE/UPCOMING statuses. If no items have LIVE status,
 * takes the first 10 items. Polls every [POLL_INTERVAL_MS] (10 minutes)
 * to keep the live section up-to-date.
 */
internal class GetCurrentLiveStreamingUseCase(
    val repository: HomeCarouselRepository, background: CoroutineDispatcher
): UseCase<Flow<MediaSection<VideoEntity>>, Void?>(background) {

    override suspend fun execute(params: Void?): Flow<MediaSection<VideoEntity>> = callbackFlow {
        val key = repository.liveCarousel
        while (true) {
            // Once the collector has closed the channel, the producer stops here instead of
            // polling again.
            if (isClosedForSend) { awaitClose(); return@callbackFlow }
            pollOnce(this@GetCurrentLiveStreamingUseCase, this, key)
            delay(POLL_INTERVAL_MS)
        }
    }

    companion object {

        val POLL_INTERVAL_MS = TimeUnit.MINUTES.toMillis(10)

        internal suspend fun pollOnce(useCase: GetCurrentLiveStreamingUseCase, scope: ProducerScope<MediaSection<VideoEntity>>, carousel: SectionPair) {
            try {
                val entities = useCase.repository.loadVideos(carousel.key)

                var items = entities.filter {
                    it.status != VideoStatus.NONE && it.status != VideoStatus.UPCOMING
                }
                if (!items.any { it.status == VideoStatus.LIVE }) {
                    // Example: 25 remaining items with none LIVE become the first 10; if one is
                    // LIVE, all 25 are kept.
                    items = items.take(10)
                }

                // trySend never suspends, so a section the channel cannot accept is dropped and
                // the poll does not block.
                scope.trySend(MediaSection(carousel.key, carousel.type, items))
            } catch (e: Exception) {
                print(e.localizedMessage)
            }
        }

    }

}
