package app.media.sync

import timber.log.Timber

/** Logs a failure that the caller recovers from. */
internal fun logException(ex: Exception) = Timber.e(ex)
