/*
 * savePrograms calls queryPrograms with the same id before inserting the list inside one Room
 * transaction.
 */
package app.flow

import androidx.room.withTransaction
import com.jalmeno.mediaclient.data.local.models.Program

abstract class ProgramLoader {

    abstract suspend fun queryPrograms(id: String)

    open suspend fun savePrograms(id: String, list: List<Program>) {
        queryPrograms(id)
        // Only ProgramDao_Impl subclasses pass this cast.
        val dao = this as ProgramDao_Impl
        dao.database.withTransaction {
            InsertDownloadsCallable(dao, list).call()
        }
    }

    abstract suspend fun getProgram(id: String): Program?
}
