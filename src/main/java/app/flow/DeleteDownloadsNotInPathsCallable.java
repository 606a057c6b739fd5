/*
 * Deletes every download row whose downloadPath is not among the given paths. The IN clause is
 * built at call time so its placeholder count matches the list size, then the statement is
 * compiled, bound in list order and run inside a transaction.
 */
package app.flow;


import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteDownloadsNotInPathsCallable implements Callable<kotlin.Unit> {

    public final DownloadDaoImpl downloadDao;
    public final List paths;

    public DeleteDownloadsNotInPathsCallable(DownloadDaoImpl downloadDao, List paths) {
        this.downloadDao = downloadDao;
        this.paths = paths;
    }

    @Override
    public final kotlin.Unit call() {
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder().append("DELETE FROM downloads WHERE downloadPath NOT IN (");
        final int _inputSize = paths.size();
        // Appends one placeholder per element: for three paths the SQL ends in NOT IN (?,?,?); for
        // an empty list no placeholder is appended.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.room.RoomDatabase _db = downloadDao.database;
        // Compiled afresh on each call because the SQL text changes with the list length, so there
        // is no shared statement to acquire or release.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = _db.compileStatement(_sql);
        int _argIndex = 1;
        // The raw list is cast element by element, so any element that is not a String or null
        // throws ClassCastException here.
        for (String _item : (List<String>) paths) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            // Advancing after each bind makes the n-th path fill the n-th placeholder.
            _argIndex++;
        }
        _db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            _db.endTransaction();
        }
    }
}
