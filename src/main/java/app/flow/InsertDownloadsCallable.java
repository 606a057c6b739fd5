/*
 * Inserts a whole list through the program DAO's insert adapter inside one transaction, so if any
 * insert throws, nothing from the list is committed.
 */
package app.flow;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertDownloadsCallable implements Callable<kotlin.Unit> {

    public final ProgramDao_Impl programDao;
    public final List programs;

    public InsertDownloadsCallable(ProgramDao_Impl programDao, List programs) {
        this.programDao = programDao;
        this.programs = programs;
    }

    @Override
    public final kotlin.Unit call() {
        final androidx.room.RoomDatabase _db = programDao.database;
        _db.beginTransaction();
        try {
            // Each element goes through ProgramInsertAdapter.bind, which casts it to Program.
            programDao.insertAdapter.insert(programs);
            _db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
