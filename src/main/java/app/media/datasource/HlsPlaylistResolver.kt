/*
 * Accepts URIs ending in ".m3u8" and builds a MediaItem from one by running an
 * M3uAdMediaItemAction block on the IO dispatcher.
 */
package app.media.datasource

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class HlsPlaylistResolver(val fetcher:M3u8Fetcher) : MediaUriHandler {
    /**
     * The suffix test is case-sensitive and a null URI gives false, so "x.M3U8" is not claimed.
     */
    override fun canHandle(uri: String?): Boolean = uri?.endsWith(".m3u8") == true
    override fun resolve(uri: Uri): MediaItem = runBlocking { resolve(uri.toString()) }
    @Suppress("UNCHECKED_CAST")
    suspend fun resolve(url: String): MediaItem = withContext(
        Dispatchers.IO,
        M3uAdMediaItemAction(this, url, null) as suspend CoroutineScope.() -> MediaItem
    )
}
