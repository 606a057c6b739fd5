/*
 * Sorts DownloadEntity objects by downloadDate, newest first, by swapping the arguments to
 * compareValues; entries with a null date sort after dated ones.
 */
package app.download;

import app.model.DownloadEntity;

import java.util.Comparator;

// Orders downloads newest first.
public final class DownloadDateDescComparator<T>
        implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((DownloadEntity) t1).downloadDate,
                ((DownloadEntity) t).downloadDate);
    }
}
