package app.media.datasource

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HlsPlaylistResolver(private val fetcher:M3u8Fetcher) : MediaUriHandler {
    /**
     * The match is case-sensitive and covers the whole string, so "a.M3U8" or "a.m3u8?x=1" is
     * rejected. Null gives false.
     */
    override fun canHandle(uri: String?): Boolean = uri?.endsWith(".m3u8") == true
    override suspend fun resolve(uri: Uri): MediaItem = resolve(uri.toString())
    suspend fun resolve(url: String): MediaItem = withContext(Dispatchers.IO) {
        M3uAdMediaItemAction(
            url
        )
    }
}
