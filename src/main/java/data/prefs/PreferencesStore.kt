/*
 * Wraps the private "Settings" SharedPreferences with typed reads and writes. The matching getter
 * or putter is chosen by the runtime type of the given default or value.
 */
package data.prefs

import android.content.Context
import android.content.ContextWrapper
import java.io.Serializable

class PreferencesStore(context: ContextWrapper) {
    @JvmField
    val preferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    
    fun readValue(key: String, defaultValue: Serializable): Any = with(preferences) {
        // The default's type picks the getter. For example, readValue("k", 0L) calls getLong and
        // returns a Long, while readValue("k", 0) calls getInt, which throws ClassCastException if
        // "k" holds a Long.
        val res: Any = when (defaultValue) {
            is Long -> getLong(key, defaultValue)
            is String -> getString(key, defaultValue)!!
            is Int -> getInt(key, defaultValue)
            is Boolean -> getBoolean(key, defaultValue)
            is Float -> getFloat(key, defaultValue)
            is Set<*> -> getStringSet(key, defaultValue as HashSet<String>)!!
            else -> throw UnsupportedOperationException("This value cannot be read: $key")
        }

        res
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a
     * following readValue already sees the new value.
     */
    fun writeValue(key: String, value: Serializable) = with(preferences.edit()) {
        when (value) {
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Set<*> -> putStringSet(key, value as Set<String>)
            else -> throw UnsupportedOperationException("This value cannot be saved: $key")
        }.apply()
    }
}
