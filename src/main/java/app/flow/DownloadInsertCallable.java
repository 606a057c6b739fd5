/*
 * Inserts one Download inside a database transaction and returns the new row id. call takes the
 * DAO's insert adapter, acquires its compiled statement, binds the entity and executes the insert.
 * It releases the statement on both the success and the failure path, so the shared statement is
 * never left held.
 */
package app.flow;

import com.jalmeno.mediaclient.data.local.models.Download;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadInsertCallable implements Callable<Long> {
    public final DownloadDaoImpl dao;
    public final Download download;

    public DownloadInsertCallable(DownloadDaoImpl downloadDaoImpl, Download download) {
        this.dao = downloadDaoImpl;
        this.download = download;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        DownloadDaoImpl downloadDaoImpl = this.dao;
        RoomDatabase database = downloadDaoImpl.database;
        // The transaction is marked successful only after the insert returns. If binding or
        // executing throws, endTransaction in finally runs without that mark and rolls the insert
        // back.
        database.beginTransaction();
        try {
            DownloadInsertAdapter downloadInsertAdapter = downloadDaoImpl.insertionAdapter;
            Download download = this.download;
            SupportSQLiteStatement statement = downloadInsertAdapter.acquire();
            try {
                downloadInsertAdapter.bind(statement, download);
                long rowId = statement.executeInsert();
                // Released before the commit mark, so the statement is free for reuse while the
                // transaction is still open.
                downloadInsertAdapter.release(statement);
                Long valueOf = Long.valueOf(rowId);
                database.setTransactionSuccessful();
                return valueOf;
            } catch (Throwable th) {
                downloadInsertAdapter.release(statement);
                throw th;
            }
        } finally {
            database.endTransaction();
        }
    }
}
