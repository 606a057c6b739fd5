/*
 * Interface for reading the metrics report, flushing, and recording a dropped-event failure.
 */
package event.store;

import metrics.DroppedEvents;
import metrics.MetricsReport;

public interface EventStoreWriter {

  MetricsReport getSchema();

  void flush();

  void recordFailure(
      long timestamp, DroppedEvents.Reason reason, String details);
}
