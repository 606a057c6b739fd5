package app.flow;

import state.QueryBuilders;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteDownloadsNotInPathsCallable implements Callable<A9.A_2> {

    public final DownloadDaoImpl downloadDao;
    public final List paths;

    public DeleteDownloadsNotInPathsCallable(DownloadDaoImpl downloadDao, List paths) {
        this.downloadDao = downloadDao;
        this.paths = paths;
    }

    @Override
    public final A9.A_2 call() {
        // Paths are bound one per position from index 1, so exactly paths.size() placeholders must
        // end up between the parentheses.
        final StringBuilder _stringBuilder = QueryBuilders.start("DELETE FROM downloads WHERE downloadPath NOT IN (");
        final int _inputSize = paths.size();
        K0.c_2.d(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final I0.q_2 _db = downloadDao.database;
        final M0.f_2 _stmt = _db.d(_sql);
        int _argIndex = 1;
        // A null path makes NOT IN yield NULL for every unmatched row, so nothing is deleted. Rows
        // whose downloadPath is NULL are never deleted either.
        for (String _item : (List<String>) paths) {
            if (_item == null) {
                _stmt.W(_argIndex);
            } else {
                _stmt.l(_argIndex, _item);
            }
            _argIndex++;
        }
        _db.c();
        try {
            _stmt.o();
            _db.o();
            return A9.A_2.a;
        } finally {
            _db.k();
        }
    }
}
