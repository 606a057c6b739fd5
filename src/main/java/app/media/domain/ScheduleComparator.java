package app.media.domain;

import app.media.VideoEntity;

import comparisons.Comparisons;

import java.util.Comparator;

/**
 * Orders videos by liveBeginTime, earliest first. Only VideoEntity values can be compared.
 */
public final class ScheduleComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(((VideoEntity) first).liveBeginTime, ((VideoEntity) second).liveBeginTime);
    }
}
