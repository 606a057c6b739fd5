/*
 * Runnable that fetches a JSON object over HTTP and hands one string field back to a waiting
 * thread. The value travels through a shared holder, and the lock and condition wake the waiter.
 */
package net.valnelor

import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * Reads the JSON document at [url], stores the value under [kid] in [holder]
 * and signals [condition] once done.
 */
internal class JsonFetchTask(
    private val url: URL,
    private val holder: Ref.ObjectRef<String>,
    private val kid: String,
    private val lock: ReentrantLock,
    private val condition: Condition,
) : Runnable {
    public override fun run() {
        val httpConn = url.openConnection() as HttpURLConnection
        try {
            val input = BufferedReader(
                InputStreamReader(
                    httpConn.inputStream,
                    Charsets.UTF_8
                ), 8192
            )
            val text = input.readText()
            httpConn.inputStream.close()
            val j = JSONObject(text)
            // optString yields a default instead of throwing when kid is absent.
            val key = j.optString(kid)
            holder.element = key
        } catch (e: Exception) {
            e.message
        } finally {
            httpConn.disconnect()
            // Signalling inside finally wakes the waiter after both success and failure. signal
            // requires the lock to be held and wakes only one waiter.
            lock.lock()
            try {
                condition.signal()
            } finally {
                lock.unlock()
            }
        }
    }
}
