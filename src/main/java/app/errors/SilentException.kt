package app.errors

/** A failure the screens only log (Timber), never show to the user. */
open class SilentException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
