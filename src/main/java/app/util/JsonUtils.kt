package app.util

import android.content.Context
import com.google.android.gms.internal.measurement.T2_2
import com.onetrust.otpublishers.headless.Internal.Preferences.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import prefs.PreferenceUtils

/**
 * Returns true if multi-profile support is enabled in the default OneTrust user preferences.
 */
internal fun isMultiProfileEnabled(context: Context): Boolean {
  // PreferenceUtils.getBoolean is given false as its first argument, alongside the
  // OT_ENABLE_MULTI_PROFILE key.
  val preferences = d_2(context, "OTT_DEFAULT_USER").b()
  return PreferenceUtils.getBoolean(false, preferences, "OT_ENABLE_MULTI_PROFILE")
}

/**
 * Convenience for collecting the first value provided by the [Flow].
 * Throws [NoSuchElementException] if the flow is empty.
 */
internal suspend fun <T> Flow<T>.awaitFirst(): T = first()

/** Appends map of string keys and nullable string values to JSON. */
internal fun appendJsonMap(json: StringBuilder, map: HashMap<String, String?>) {
  // A comma goes before every entry but the first, so an empty map yields {}. Entries follow
  // HashMap iteration order, not insertion order.
  json.append("{")
  var first = true
  for (key in map.keys) {
    if (!first) {
      json.append(",")
    }
    val value = map[key]
    json.append("\"").append(key).append("\":")
    // A null value becomes the bare JSON literal null, not the quoted string "null".
    if (value == null) {
      json.append("null")
    } else {
      json.append("\"").append(value).append("\"")
    }
    first = false
  }
  json.append("}")
}

/** Returns properly escaped string for the specified bytes. */
internal fun escapeBytes(input: T2_2): String  {
  // Capacity starts at the input length; escapes only lengthen the output.
  val builder = StringBuilder(input.c())
  for (i in 0 until input.c()) {
    val b = input.a(i).toInt()
    // Branches match in order, so backslash and both quotes are escaped before the printable range
    // can take them.
    when (b) {
      // Kotlin has no \a, \v or \f char escapes.
      0x07 -> builder.append("\\a")
      '\b'.toInt() -> builder.append("\\b")
      0x0c -> builder.append("\\f")
      '\n'.toInt() -> builder.append("\\n")
      '\r'.toInt() -> builder.append("\\r")
      '\t'.toInt() -> builder.append("\\t")
      0x0b -> builder.append("\\v")
      '\\'.toInt() -> builder.append("\\\\")
      '\''.toInt() -> builder.append("\\'")
      '"'.toInt()  -> builder.append("\\\"")
      // Printable ASCII is appended as is.
      in 0x20..0x7e -> builder.append(b.toChar())
      // Byte is not printable ASCII, use octal escapes.
      else -> {
        builder.append('\\')
        // Masking keeps exactly three octal digits even for a negative b: -23 (0xE9) gives \351.
        builder.append('0' + ((b ushr 6) and 0x3))
        builder.append('0' + ((b ushr 3) and 0x7))
        builder.append('0' + ((b ushr 0) and 0x7))
      }
    }
  }
  return builder.toString()
}
