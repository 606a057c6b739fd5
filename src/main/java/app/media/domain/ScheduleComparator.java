/*
 * Orders VideoEntity objects by liveBeginTime, earliest first; compareValues places entries with a
 * null start time before all others.
 */
package app.media.domain;

import app.media.VideoEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ScheduleComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((VideoEntity) first).liveBeginTime, ((VideoEntity) second).liveBeginTime);
    }
}
