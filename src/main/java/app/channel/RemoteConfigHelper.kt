/*
 * Static helpers sit in the companion and the class itself implements n_2 by returning a new m_2
 * from c. resolveViewModel finds an Application from a Context and passes it to H_2.a.
 * getRemoteConfigValue looks up a string key in the config from handler.c, then in the one from
 * handler.d, and tags the result with which source answered. collectFirst awaits one result from b
 * and then calls d(null).
 */
package app.channel

import B5.G_2
import M8.g_2
import M8.p_2
import N8.i_2
import N8.k_2
import R8.m_2
import R8.n_2
import W7.e_2
import Z9.H_2
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import org.json.JSONException

class RemoteConfigHelper : n_2 {
    companion object {
        @JvmStatic
        fun resolveViewModel(context: Context, viewModelClass: Class<*>?): Any? {
            // The application context is tried first, and the wrapper chain is walked only when it
            // is not itself an Application.
            val appContext = context.applicationContext
            if (appContext is Application) {
                return H_2.a(appContext, viewModelClass)
            }

            // Unwrap context wrappers until the Application is reached
            var appContext2: Context? = appContext
            // The loop stops at the first Application or at any context that is not a
            // ContextWrapper, so a null baseContext also ends it and check then throws
            // IllegalStateException.
            while (appContext2 !is Application && appContext2 is ContextWrapper) {
                appContext2 = appContext2.baseContext
            }
            check(appContext2 is Application) { "Could not find an Application in the given context: $appContext" }
            return H_2.a(appContext2, viewModelClass)
        }

        @JvmStatic
        fun g_2.getRemoteConfigValue(key: String?): k_2 {
            val handler = this.h
            val activeConfig = i_2.a(handler.c)

            var value: String? = null
            try {
                if (activeConfig != null) {
                    var jsonObject = activeConfig.b
                    // getString throws JSONException when the key is absent, which leaves value
                    // null and sends the lookup on to the handler.d config.
                    value = jsonObject.getString(key)

                }
            } catch (e: JSONException) {
                // Missing key: fall back to the default config
            }

            if (value != null) {
                val activeConfig2 = i_2.a(handler.c)
                if (activeConfig2 != null) {
                    // Only a value from the first config triggers this, and one G_2 task per
                    // element of handler.a is passed to handler.b.execute while that collection's
                    // monitor is held.
                    synchronized(handler.a) {
                        for (listener in handler.a) {
                            handler.b.execute(G_2(listener, key, activeConfig2, 1))
                        }
                    }
                }
                // The second argument records the source: 2 for the handler.c config, 1 for the
                // handler.d config, and 0 with an empty string when neither has the key; a key
                // found only in handler.d yields k_2(value, 1).
                return k_2(value, 2)
            } else {
                val defaultConfig = i_2.a(handler.d)
                try {
                    if (defaultConfig != null) {
                        var jsonObject2 = defaultConfig.b
                        value = jsonObject2.getString(key)
                    }
                } catch (e2: JSONException) {
                    // Missing key: fall back to the static empty value
                }
                return if (value != null) {
                    k_2(value, 1)
                } else k_2("", 0)
            }
        }

        @JvmStatic
        fun getRemoteConfigInstance(): g_2 {
            val remoteConfig = e_2.c().b(
                p_2::class.java
            ).c()
            return remoteConfig
        }

        // Receives one element, then cancels the channel
        @JvmStatic
        suspend fun ba.e_2<*>.collectFirst(): Any? {
            val result = b()
            // d(null) runs only after b returns normally, so an exception from b skips it.
            d(null)
            return result
        }
    }

    override fun c(): Any {
        return m_2()
    }
}
