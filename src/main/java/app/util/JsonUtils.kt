package app.util

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Returns true if multi-profile support is enabled in the default OneTrust user preferences.
 */
internal fun isMultiProfileEnabled(context: Context): Boolean {
  // false is the default for the OT_ENABLE_MULTI_PROFILE key.
  val preferences = context.getSharedPreferences("OTT_DEFAULT_USER", Context.MODE_PRIVATE)
  return preferences.getBoolean("OT_ENABLE_MULTI_PROFILE", false)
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
internal fun escapeBytes(input: ByteArray): String  {
  // Capacity starts at the input length; escapes only lengthen the output.
  val builder = StringBuilder(input.size)
  for (i in 0 until input.size) {
    val b = input[i].toInt()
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
