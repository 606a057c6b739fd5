package app.media.sync

import android.content.Context

/**
 * The downloads' local source: the application context (files dir, WorkManager) and the store
 * that owns the download DAO.
 */
open class AppContextProvider(val context: Context, val localSource: DownloadStore)

/** The repository's name for the same source. */
typealias FileStore = AppContextProvider
