package app.media.sync

import app.flow.Pipeline
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase

/**
 * Holds the medias DAO of the database.
 */
class MediaLocalSource(val database: AppDatabase) {
    val pipeline: Pipeline
        get() = database.mediaDao()
}
