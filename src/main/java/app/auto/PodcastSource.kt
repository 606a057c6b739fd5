/*
 * Fetches the podcast catalog from the repository, maps each podcast to a MediaMetadataCompat item
 * and exposes the result as an iterable with an observable load state. dataSource must be assigned
 * before updateCatalog runs. The fetch and mapping happen on the IO dispatcher, then podcasts is
 * replaced and setState reports 3 on success or 4 when no catalog was produced.
 */
package app.auto

import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import app.repo.PodcastRepository
import com.jalmeno.mediaclient.core.common.auto.AutoPodcastModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PodcastSource : ObservableState<MediaMetadataCompat>(), Iterable<MediaMetadataCompat> {

    /**
     * Has no default, so iterating before the first updateCatalog completes throws.
     */
    private lateinit var podcasts: List<MediaMetadataCompat>

    lateinit var dataSource: PodcastRepository

    /**
     * Loads the podcast catalog on the IO dispatcher and updates the state.
     */
    suspend fun updateCatalog() {
        // Allow the iteration over the catalog to happen off the main thread.
        val cat = withContext(Dispatchers.IO) {
            val podcastCatalog = Ref.ObjectRef<AutoState.Podcasts>()

            val podcastMapper = PodcastListMapper(podcastCatalog)
            // Errors from the fetch or the mapper are only logged. The holder then stays null, the
            // map below yields null and the state becomes 4.
            try { podcastMapper.invoke(dataSource.fetchPodcasts()) } catch (e: Exception) { Timber.e(e) }


            (podcastCatalog.element?.data as List<AutoPodcastModel>?)?.map { podcastServerModel: AutoPodcastModel ->
                val imageUrl = podcastServerModel.imageUrl
                // Strips that exact query suffix only when it ends the URL, e.g.
                // "a.jpg?ixlib=rails-2.1.2" becomes "a.jpg"; other URLs pass through unchanged.
                val artworkUrl = imageUrl.removeSuffix("?ixlib=rails-2.1.2")

                val builder = MediaMetadataCompat.Builder()
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, podcastServerModel.id)
                builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, podcastServerModel.title)
                builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "")
                builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, podcastServerModel.subtitle)
                // Podcast items carry no length, so the duration is fixed at 0.
                builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, podcastServerModel.url)
                builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, podcastServerModel.imageUrl)
                builder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 0L)
                // Uses the same custom flags key as the episode items, but with 1 instead of 2.
                builder.putLong("com.example.android.cspan.media.METADATA_KEY_CSPAN_FLAGS", 1L)

                builder.putString(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, podcastServerModel.title
                )

                builder.putString(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                    podcastServerModel.subtitle
                )

                builder.putString(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION,
                    podcastServerModel.summary
                )

                builder.putString(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                    podcastServerModel.imageUrl
                )

                builder.putLong(
                    MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS,
                    MediaDescriptionCompat.STATUS_NOT_DOWNLOADED
                )

                // Replaces the icon URI set above with the stripped artwork URL, and the album art
                // put below does the same, so both final values lack the suffix.
                builder.putString(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                    artworkUrl.toString()
                )

                builder.putString(
                    MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                    artworkUrl.toString()
                )

                return@map builder.build()
            }?.toList().apply {
                // apply also runs on a null list, hence the safe call. It copies each item's
                // metadata into its description extras when those exist.
                this?.forEach {
                    it.description.extras?.putAll(Bundle(it.bundle))
                }
            }
        }

        if (cat != null) {
            podcasts = cat
            setState(3)
        } else {
            podcasts = emptyList()
            setState(4)
        }
    }

    override
    /**
     * Iterates a copy, so removals through the iterator do not alter podcasts.
     */
    fun iterator(): MutableIterator<MediaMetadataCompat> = podcasts.toMutableList().iterator()
}
