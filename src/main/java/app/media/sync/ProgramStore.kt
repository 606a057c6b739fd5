package app.media.sync

import app.flow.ProgramLoader
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase

/**
 * Holds the programs DAO of the database.
 */
class ProgramStore(val database: AppDatabase) {
    val programDao: ProgramLoader
        get() = database.programDao()
}
