package app.download;

import app.model.DownloadEntity;

import java.util.Comparator;

// Orders downloads newest first.
public final class DownloadDateDescComparatorAlt<T>
        implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        // Same ordering as DownloadDateDescComparator: t1's date is compared against t's, which
        // reverses ascending order.
        return D9.b_2.d(((DownloadEntity) t1).downloadDate,
                ((DownloadEntity) t).downloadDate);
    }
}
