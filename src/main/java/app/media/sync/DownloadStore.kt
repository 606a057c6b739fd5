package app.media.sync

import app.flow.ProgramDao
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase

/**
 * Holds the downloads DAO of the database; dao and downloadDao are the same object.
 */
class DownloadStore(val database: AppDatabase) {
    @JvmField
    val dao: ProgramDao = database.downloadDao()

    val downloadDao: ProgramDao
        get() = dao
}
