/*
 * Loads the download catalog through GetDownloadsUseCase on the IO dispatcher, turns each record
 * into a MediaMetadataCompat, and exposes the resulting list for iteration through
 * ObservableState. updateCatalog fills items first and only then calls setState, so anything that
 * reacts to the state change sees the new list. If the fetch fails, items is emptied instead.
 */
package app.auto

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER
import app.download.GetDownloadsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class DownloadSource(
  val catalog: GetDownloadsUseCase
) : ObservableState<MediaMetadataCompat>() {

  /**
   * Replaced as a whole by updateCatalog and never changed in place; it stays empty until the
   * first successful fetch.
   */
  var items: List<MediaMetadataCompat> = emptyList()

  init {
    // This is the starting state before any fetch; updateCatalog later moves it to 3 or 4.
    state = 2
  }

  suspend fun updateCatalog() {
    val catalogItems: List<MediaMetadataCompat>? = withContext(Dispatchers.IO) {
      // A failed fetch is logged and yields null, so the catalog is cleared and state 4 is set.
      val mediaItems = when (val result = catalog(GetDownloadsUseCase.Params(GetDownloadsUseCase.SortOrder.ASCENDING))) {
        is app.usecase.Result.Success -> result.value
        is app.usecase.Result.Error -> {
          Timber.e(result.exception)
          return@withContext null
        }
      }.map { record ->
        val metadata = record.summary
        MediaMetadataCompat.Builder().apply {
          putString(METADATA_KEY_MEDIA_ID, record.id)
          putString(METADATA_KEY_TITLE, record.title)
          putString(METADATA_KEY_ARTIST, "")
          putString(METADATA_KEY_ALBUM, "")
          // Scales the duration by 1000 before truncating to Long, so 90 becomes 90000.
          putLong(METADATA_KEY_DURATION, (record.duration * 1000).toLong())
          putString(METADATA_KEY_MEDIA_URI, record.downloadUrl)
          putString(METADATA_KEY_ALBUM_ART_URI, record.summary)
          putLong(METADATA_KEY_TRACK_NUMBER, 0L)
          putLong("com.example.android.cspan.media.METADATA_KEY_CSPAN_FLAGS", 2)
          putString(METADATA_KEY_DISPLAY_TITLE, record.title)
          putString(METADATA_KEY_DISPLAY_SUBTITLE, "")
          putString(METADATA_KEY_DISPLAY_DESCRIPTION, record.podcastTitle)
          putString(METADATA_KEY_DISPLAY_ICON_URI, record.summary)
          putLong(METADATA_KEY_DOWNLOAD_STATUS, 0L)
          // These puts repeat keys that were already set above, and the later value replaces the
          // earlier one, so both the icon URI and the album art URI end up as summary's
          // toString().
          putString(METADATA_KEY_DISPLAY_ICON_URI, metadata.toString())
          putString(METADATA_KEY_ALBUM_ART_URI, metadata.toString())
        }.build()
      }.toList()

      // Copy the full metadata bundle into the description extras.
      mediaItems.forEach { mediaMetadata ->
        mediaMetadata.description.extras?.putAll(mediaMetadata.bundle)
      }

      mediaItems
    }
    // items is assigned before setState so that observers told of the new state read the matching
    // list.
    if (catalogItems != null) {
      items = catalogItems
      setState(3)
    } else {
      items = emptyList()
      setState(4)
    }
  }

  /**
   * Iterates over a fresh copy, so remove() through this iterator leaves items untouched, and
   * reassigning items during an iteration does not affect it.
   */
  override fun iterator(): MutableIterator<MediaMetadataCompat> = items.toMutableList().iterator()
}
