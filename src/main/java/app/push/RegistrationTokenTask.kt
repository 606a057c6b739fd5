/*
 * Handles two callbacks: then turns a registration result Bundle into a token string or an
 * IOException, and logGraphRequest, in debug mode only, builds and logs a GET request for the
 * cloudbridge_settings path, then calls its d(). The companion object holds small static helpers.
 */
package app.push

import android.os.Bundle
import app.bridge.GraphCallback
import app.bridge.GraphConstants
import app.graph.HttpMethod
import app.graph.LoggingBehavior
import app.log.Logger
import app.log.RequestLogListener
import app.tasks.Task2
import app.tasks.TaskContinuation
import app.util.TimestampSource
import app.util.ExceptionFormatter
import com.facebook.GraphRequest
import com.google.android.gms.internal.ads.zzgww
import org.json.JSONException
import java.io.IOException

class RegistrationTokenTask : TaskContinuation, RequestLogListener {

    override fun logGraphRequest(isDebug: Boolean) {
        if (isDebug) {
            val tag = GraphConstants.TAG
            val behavior = LoggingBehavior.APP_EVENTS
            try {
                val callback = GraphCallback()
                val url = com.facebook.c_2.b() + "/cloudbridge_settings"
                val method = HttpMethod.GET
                val request = GraphRequest(null, url, null as Bundle?, method, callback, 32)
                val items = arrayOfNulls<Any>(1)
                items[0] = request
                Logger.log(
                    behavior,
                    tag,
                    " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                    *items
                )

                request.d()
            } catch (e: JSONException) {
                val format1 = ExceptionFormatter.format(e)
                val items = arrayOfNulls<Any?>(1)
                items[0] = format1
                Logger.log(
                    behavior,
                    tag,
                    " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                    *items
                )

            }
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task2): String {
        // A missing result Bundle is reported as SERVICE_NOT_AVAILABLE.
        val data = task.resultOrNull as Bundle?
        return if (data == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        } else {
            // Keys are tried in order: registration_id, then unregistered, then error, so a Bundle
            // with registration_id "abc" and error "RST" still returns "abc".
            data.getString("registration_id")
                ?: (data.getString("unregistered")
                    ?: (data.getString("error").let {
                        // Error "RST" maps to INSTANCE_ID_RESET, any other error text becomes the
                        // exception message, and a Bundle with none of the three keys falls back
                        // to SERVICE_NOT_AVAILABLE.
                        if ("RST" == it) {
                            throw IOException("INSTANCE_ID_RESET")
                        } else if (it != null) {
                            throw IOException(it)
                        } else {
                            data.toString()
                            Throwable()
                            throw IOException("SERVICE_NOT_AVAILABLE")
                        }
                    }
                            )
                )
        }
    }

    companion object {

        @JvmStatic
        fun computeTotalSize(value: Int, offset: Int, length: Int): Int {
            // The result is zzgww.zzD(value) plus offset and length.
            return zzgww.zzD(value) + offset + length
        }

        @JvmStatic
        fun buildMessage(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder {
            // For first 3, second 7, prefix "[", middle "-" and suffix "]" this yields a builder
            // holding "[3-7]".
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        }

        @JvmStatic
        fun putCurrentTime(source: TimestampSource, bundle: Bundle, key: String) {
            // Stores wall-clock milliseconds, replacing any existing value under key.
            bundle.putLong(key, System.currentTimeMillis())
        }
    }

}
