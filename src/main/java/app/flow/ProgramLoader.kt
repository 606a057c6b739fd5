package app.flow

import app.db.withTransaction
import com.jalmeno.mediaclient.data.local.models.Program

abstract class ProgramLoader {

    abstract suspend fun queryPrograms(id: String): Any

    open suspend fun loadPrograms(id: String, list: List<Program>) {
        // The query result is discarded, and the query finishes before the insert transaction
        // starts.
        queryPrograms(id)
        // Only ProgramDao_Impl subclasses get past this cast.
        val dao = this as ProgramDao_Impl
        withTransaction(dao.database) {
            InsertDownloadsCallable(dao, list).call()
        }
    }

    abstract suspend fun queryProgramsAsync(id: String): Any
}
