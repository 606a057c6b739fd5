/*
 * Commands sent to SchedulesViewModel: three stateless singletons, a timeline window with a fixed
 * step, and a list of loaded programs. Only FetchTimelineIntervals compares by value; the others
 * keep identity equality.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules;

import app.model.ProgramEntity;

import java.util.List;

/**
 * Intents sent to the schedules view model.
 */
abstract public class SchedulesIntent {
  /**
   * Intent to load the schedules.
   */
  public static final class LoadSchedules extends SchedulesIntent {
    public static final LoadSchedules INSTANCE = new LoadSchedules();
  }

  /**
   * Stateless like LoadSchedules; it is shared through INSTANCE and compared by identity.
   */
  public static final class RefreshSchedules extends SchedulesIntent {
    public static final RefreshSchedules INSTANCE = new RefreshSchedules();
  }

  public static final class RetrySchedules extends SchedulesIntent {
    public static final RetrySchedules INSTANCE = new RetrySchedules();
  }

  /**
   * Intent to fetch the timeline between beginTime and endTime in fixed intervals.
   */
  public static final class FetchTimelineIntervals extends SchedulesIntent {
    /**
     * Step length in milliseconds. The only constructor always sets it, so two instances differ
     * only by their window.
     */
    public final long interval;
    public final long beginTime;
    public final long endTime;

    @Override
    public String toString() {
      return "FetchTimelineIntervals(interval=" + this.interval + ", beginTime=" + this.beginTime
          + ", endTime=" + this.endTime + ")";
    }

    @Override
    public int hashCode() {
      // Uses the standard 31-multiplier combination over all three fields, consistent with equals,
      // so equal windows hash alike and can be used as map keys or deduplicated.
      return (
          (Long.hashCode(interval) * 31 + Long.hashCode(beginTime)) * 31
          + Long.hashCode(endTime)
      );
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      } else if (!(o instanceof FetchTimelineIntervals)) {
        return false;
      } else {
        final FetchTimelineIntervals other = (FetchTimelineIntervals) o;
        if (interval != other.interval) {
          return false;
        } else if (beginTime != other.beginTime) {
          return false;
        } else if (endTime != other.endTime) {
          return false;
        } else {
          return true;
        }
      }
    }

    /**
     * The window is not checked, so an endTime before beginTime is stored as given. Example: a
     * one-day window of 86,400,000 ms spans 48 steps of 1,800,000 ms.
     */
    public FetchTimelineIntervals(final long beginTime, final long endTime) {
      super();
      this.beginTime = beginTime;
      this.endTime = endTime;
      // 30 minutes.
      interval = 1_800_000L;
    }
  }

  /**
   * The programs FetchProgramsCoroutine loaded; the collector turns them into the grid's rows.
   */
  public static final class IntentLoadList extends SchedulesIntent {
    /**
     * Stored as passed, with no copy and no null check, so later changes to the caller's list show
     * through.
     */
    public final List<? extends ProgramEntity> programs;

    public IntentLoadList(final List<? extends ProgramEntity> programs) {
      super();
      this.programs = programs;
    }
  }
}
