/*
 * Tests whether two VideoEntity objects share the same live window, returning Boolean true only
 * when both their begin times and their end times match. Times are compared as epoch milliseconds,
 * and null is equal only to null.
 */
package app.media.domain;

import app.media.VideoEntity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class VideoTimeComparator implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        VideoEntity ve1 = (VideoEntity) first;
        VideoEntity ve2 = (VideoEntity) second;
        Date begin1 = ve1.liveBeginTime;
        Long none = null;
        Long beginMillis1 = begin1 != null ? Long.valueOf(begin1.getTime()) : null;
        Date begin2 = ve2.liveBeginTime;
        boolean sameTimes;
        // End times are checked only when the begin times agree. Example: both begins null and
        // both ends at the same instant give true, while one begin null and the other set give
        // false.
        if (Intrinsics.areEqual(beginMillis1, begin2 != null ? Long.valueOf(begin2.getTime()) : null)) {
            Date end1 = ve1.liveEndTime;
            Long endMillis1 = end1 != null ? Long.valueOf(end1.getTime()) : null;
            Date end2 = ve2.liveEndTime;
            if (Intrinsics.areEqual(endMillis1, end2 != null ? Long.valueOf(end2.getTime()) : none)) {
                sameTimes = true;
            } else {
                sameTimes = false;
            }
        } else {
            sameTimes = false;
        }
        return sameTimes;
    }
}
