/*
 * Turns the downloaded episodes of one podcast into MediaMetadataCompat items and exposes them as
 * an iterable catalog with an observable load state. A caller sets selectedPodcastId, then calls
 * updateCatalog from a coroutine. The fetch and mapping run on the IO dispatcher, then episodes is
 * replaced and setState reports 3 on success or 4 on failure.
 */
package app.auto

import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.jalmeno.mediaclient.presentation.models.AutoEpisodeModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import podcast.PodcastDownloadsUseCase

class PodcastEpisodeSource(
    private val dataSource: PodcastDownloadsUseCase
) : ObservableState<MediaMetadataCompat>(), Iterable<MediaMetadataCompat> {

    /**
     * Starts empty, so iterating before any load yields nothing; each load replaces the whole
     * list.
     */
    private var episodes = emptyList<MediaMetadataCompat>()
    /**
     * Must be assigned before updateCatalog runs, which throws if it is still uninitialized.
     */
    lateinit var selectedPodcastId: String

    init {
        // Sets the state before any load; updateCatalog later moves it to 3 or 4.
        state = 2
    }

    /**
     * Loads the episodes of the selected podcast on the IO dispatcher and updates the state.
     */
    suspend fun updateCatalog() {
        // Read once up front, so reassigning the id during a load does not change the id this
        // fetch uses.
        val podcastId = selectedPodcastId
        val eps = withContext(Dispatchers.IO) {
            // This holder is seeded with an empty list and handed to the mapper. If nothing
            // replaces it, the load still succeeds with an empty catalog and state 3.
            val episodeList = Ref.ObjectRef<List<AutoEpisodeModel>>().apply { element = emptyList() }

            val episodeListMapper = EpisodeListMapper(episodeList)
            val result = dataSource.invoke(PodcastDownloadsUseCase.Params(podcastId, emptyMap()))
            // A failure yields null, so the list is cleared and state 4 is set.
            result.fold(episodeListMapper) { return@withContext null }

            episodeList.element
                .map { podcastServerModel ->
                    val title = podcastServerModel.title

                    // Scales the duration by 1000 for the millisecond duration key, e.g. 90
                    // becomes 90000.
                    val durationMillis = podcastServerModel.duration * 1000

                    val builder = MediaMetadataCompat.Builder()
                    builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, podcastServerModel.id)
                    builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                    builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "")
                    builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, "")
                    builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, durationMillis.toLong())
                    builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, podcastServerModel.downloadUrl)
                    builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, podcastServerModel.imageUrl)
                    builder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 0L)
                    builder.putLong("com.example.android.cspan.media.METADATA_KEY_CSPAN_FLAGS", 2L)

                    builder.putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title
                    )

                    builder.putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                        ""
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

                    // Uses the same key as the earlier icon URI put, so this later value is the
                    // one kept; the album art put below likewise replaces the earlier one.
                    builder.putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                        podcastServerModel.imageUrl.toString()
                    )

                    builder.putString(
                        MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                        podcastServerModel.imageUrl.toString()
                    )

                    return@map builder.build()
                }.toList().apply {
                    forEach {
                        // Copies every metadata entry into the description's extras so that
                        // clients reading only the description see them; items whose extras are
                        // null are skipped.
                        it.description.extras?.putAll(Bundle(it.bundle))
                    }
                }

        }
        if (eps != null) {
            episodes = eps
            setState(3)
        } else {
            episodes = emptyList()
            setState(4)
        }
    }

    /**
     * Hands out an iterator over a fresh copy, so remove() on it leaves episodes unchanged.
     */
    override fun iterator(): MutableIterator<MediaMetadataCompat> = episodes.toMutableList().iterator()
}
