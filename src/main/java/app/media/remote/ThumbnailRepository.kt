/*
 * Turns an image key into a 320x182 cover-fit resize request, sends it Base64-encoded to the image
 * endpoint and returns the image bytes.
 */
package app.media.remote

import android.util.Base64
import app.api.EncodedUrlApi

class ThumbnailRepository(
    private val imageApi: EncodedUrlApi,
) {
    suspend fun fetchThumbnailBytes(imageKey: String?): ByteArray? {
        if (imageKey == null) return null

        val requestJson = "{  \"bucket\":\"images.bucket.example\",  \"key\":\"" + imageKey +
            "\",  \"edits\":{    \"resize\":{      \"fit\":\"cover\",      \"height\":182,      \"width\":320    }  }}"

        val encoded = Base64.encodeToString(requestJson.toByteArray(), Base64.NO_WRAP)
        val response = imageApi.fetchEncoded(encoded)

        // A failed response or a missing body yields null rather than throwing.
        return if (response.isSuccessful) response.body()?.bytes() else null
    }
}
