/*
 * Fetches media from the pipeline and passes it to deleteAllAndSave only when the fetch returns
 * non-null.
 */
package app.media.sync

import app.flow.Pipeline
import data.prefs.PreferencesStore

class MediaLogoUpdater(
    private val mediaRepository: Pipeline,
    private val mediaStorage: PreferencesStore
) {

    suspend fun fetchAndSaveMedia() {
        val media = mediaRepository.fetchMedia()
        media?.let { mediaRepository.deleteAllAndSave(it) }
    }
}
