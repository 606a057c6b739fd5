/*
 * collect runs runStep, then inserts the given media list inside one Room transaction.
 */
package app.flow

import androidx.room.withTransaction
import com.jalmeno.mediaclient.data.local.models.Media

abstract class Pipeline {

    abstract suspend fun runStep()

    abstract suspend fun resumeStep(): Media?

    open suspend fun collect(list: List<Media>) {
        runStep()
        // This cast requires the subclass to be MediaDaoImpl; any other subclass throws
        // ClassCastException.
        val dao = this as MediaDaoImpl
        dao.database.withTransaction {
            MediaInsertListCallable(dao, list).call()
        }
    }
}
