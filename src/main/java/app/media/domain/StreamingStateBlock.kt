package app.media.domain

import app.media.ChannelCategory
import app.model.StreamingState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The streaming state of the live video [videoId]: the video is read, its state worked out against
 * the one read before (StreamingStateSource.currentVideo) and emitted, and it is read again every
 * CACHE_DURATION_MS while collected. A video that can't be read gives NO_SET.
 */
class StreamingStateBlock(
    private val videoId: String?,
    private val source: StreamingStateSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Flow<StreamingState> {

    override suspend fun collect(collector: FlowCollector<StreamingState>) {
        while (true) {
            val video = videoId?.let { source.repository.loadFeaturedVideo(it, ChannelCategory.LIVE) }
            if (video == null) {
                collector.emit(StreamingState.NO_SET)
            } else {
                collector.emit(StreamingStateSource.resolveStreamingState(source, video, source.currentVideo))
                source.currentVideo = video
            }
            delay(StreamingStateSource.CACHE_DURATION_MS)
        }
    }
}
