/*
 * Sorts EpisodeEntity items by publication date, newest first, by passing the dates to
 * compareValues in swapped order. compareValues ranks null below any date, so after the swap,
 * episodes with a null date come last.
 */
package podcast;

import app.model.EpisodeEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DescendingDateComparator<T> implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {

    EpisodeEntity e1 = (EpisodeEntity) o1;
    EpisodeEntity e2 = (EpisodeEntity) o2;
    java.util.Date d1 = e1.publicationDate;
    java.util.Date d2 = e2.publicationDate;
    return ComparisonsKt.compareValues(d2, d1);
  }
}
