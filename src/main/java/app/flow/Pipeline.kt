package app.flow

import app.db.withTransaction

abstract class Pipeline {

    abstract suspend fun runStep()

    abstract suspend fun resumeStep()

    open suspend fun collect(list: ArrayList<MediaEntity>) {
        runStep()
        // Any subclass that is not a MediaDaoImpl fails here with ClassCastException.
        val dao = this as MediaDaoImpl
        withTransaction(dao.database) {
            MediaInsertListCallable(dao, list).call()
        }
    }
}
