package app.media.datasource

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern
import qa.v_2

class PlsPlaylistResolver(private val client: v_2) : MediaUriHandler {
    /**
     * Case-sensitive suffix check. A null uri or a ".pls" followed by a query is rejected.
     */
    override fun canHandle(uri: String?): Boolean = uri?.endsWith(".pls") == true
    override suspend fun resolve(uri: Uri): MediaItem = resolve(uri.toString())
    suspend fun resolve(url: String): MediaItem = withContext(Dispatchers.IO) {
        PlsParseMediaItemAction(
            url
        )
    }
    object PlsPatterns {
        /**
         * Captures the rest of a "FileN=" line in any case. For example, "file1=stream.mp3" yields
         * "stream.mp3".
         */
        val FILE_LINE_PATTERN: Pattern = Pattern.compile("""^File\d+=(.*)$""", Pattern.CASE_INSENSITIVE)
    }
}
