/*
 * Accepts URIs ending in ".pls" and builds a MediaItem by running a PlsParseMediaItemAction block
 * on the IO dispatcher; the Uri overload blocks its caller until that finishes, and a nested
 * pattern matches PLS entry lines.
 */
package app.media.datasource

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.regex.Pattern
import okhttp3.OkHttpClient

class PlsPlaylistResolver(val client: OkHttpClient) : MediaUriHandler {
    override fun canHandle(uri: String?): Boolean = uri?.endsWith(".pls") == true
    override fun resolve(uri: Uri): MediaItem = runBlocking { resolve(uri.toString()) }
    @Suppress("UNCHECKED_CAST")
    suspend fun resolve(url: String): MediaItem = withContext(
        Dispatchers.IO,
        PlsParseMediaItemAction(this, url, null) as suspend CoroutineScope.() -> MediaItem
    )
    object PlsPatterns {
        // Case-insensitive with digits required, so "file12=stream.mp3" matches and group 1 is
        // "stream.mp3".
        val FILE_LINE_PATTERN: Pattern = Pattern.compile("""^File\d+=(.*)$""", Pattern.CASE_INSENSITIVE)
    }
}
