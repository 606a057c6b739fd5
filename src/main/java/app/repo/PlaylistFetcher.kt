/*
 * Fetches the next playlist from the API, hands it to the local media pipeline, and returns the
 * first URL plus the remaining URLs in order.
 */
package app.repo

import app.api.MediaApi
import app.media.sync.MediaLocalSource
import app.model.RadioEntity
import com.jalmeno.mediaclient.data.local.models.Media
import com.jalmeno.mediaclient.data.remote.models.MediaDto

class PlaylistFetcher(
    private val mediaApi: MediaApi,
    private val localSource: MediaLocalSource
) {
    suspend fun fetchPlaylist(): RadioEntity {
        val nextPlaylist = mediaApi.getMedia().data
        val mediaItems = nextPlaylist.map { dto ->
            Media(dto.action.play.id, dto.action.play.url, 0, System.currentTimeMillis())
        }
        localSource.pipeline.collect(mediaItems)
        // NextPlaylist must be non-empty, since first() throws NoSuchElementException on an empty
        // list.
        return RadioEntity(nextPlaylist.first().action.play.url, ArrayList(nextPlaylist.drop(1).map { it.action.play.url }))
    }
}
