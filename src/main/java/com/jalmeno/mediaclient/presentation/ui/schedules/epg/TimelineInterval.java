package com.jalmeno.mediaclient.presentation.ui.schedules.epg;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One row of the timeline: a half-hour slot (the first one is "on now") or the separator after it.
 * Compares and hashes by its time and type.
 */
public final class TimelineInterval {

  /**
   * Ordinals are the timeline's view types (TimelineAdapter, IntervalItemDecoration).
   */
  public enum IntervalType {
    ON_NOW,
    DEFAULT,
    EMPTY
  }

  public final long time;
  public final IntervalType type;

  public TimelineInterval(final long time, final IntervalType type) {
    this.time = time;
    this.type = type;
  }

  /**
   * The slot's day, shown beside its clock time in the sticky header.
   */
  public final String getLabel() {
    return new SimpleDateFormat("EEE", Locale.US).format(time);
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TimelineInterval)) {
      return false;
    }
    final TimelineInterval other = (TimelineInterval) o;
    return time == other.time && type == other.type;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(time) * 31 + type.hashCode();
  }

  @Override
  public String toString() {
    return "TimelineInterval(time=" + time + ", type=" + type + ")";
  }
}
