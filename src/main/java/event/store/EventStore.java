/*
 * Interface for the event store: it persists events per transport key, counts pending events and
 * loads them, deletes them or marks them delivered, lists the transport contexts and updates a
 * per-key cutoff timestamp. As a Closeable, callers release it with close().
 */
package event.store;

import java.io.Closeable;

import transport.Event;
import transport.TransportContext;
import transport.TransportKey;

public interface EventStore extends Closeable {

  PersistedEvent persist(TransportKey resource, Event event);

  long countEvents(TransportContext transportContext);

  int getPendingCount();

  boolean hasPendingEvents(TransportKey resource);

  Iterable loadEvents(
      TransportKey resource);

  void deleteEvents(Iterable<PersistedEventModel> events);

  void markDelivered(Iterable<PersistedEventModel> events);

  Iterable<TransportContext> getTransportContexts();

  void updateCutoff(long timestamp, TransportKey resource);
}
