/*
 * Loads one batch of stored events for a transport key from the SQLite database passed to apply(),
 * and attaches their metadata. It first takes as many events as the batch size allows for the
 * key's own priority. It then tops up the list from the other priorities until the batch is full.
 * A single query then reads the metadata rows for every loaded id and groups them by event id.
 * Each event that has metadata is replaced in the list by a rebuilt event that carries those
 * name/value pairs, and the list is returned.
 */
package event.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import delivery.Priority;
import transport.EventRecord;
import transport.TransportKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class EventLoadFunction implements EventDatabase.Operation {
  public final TransportKey transportKey;
  public final EventDatabase store;

  public EventLoadFunction(EventDatabase store, TransportKey transportKey) {
    this.store = store;
    this.transportKey = transportKey;
  }

  @Override
  public final Object apply(Object o) {
    SQLiteDatabase db = (SQLiteDatabase) o;
    TransportKey context = transportKey;
    EventDatabase eventStore = store;
    EventStoreConfigModel config = eventStore.config;

    // The first query uses the key unchanged, so its own priority gets the whole batch size before
    // any other priority is read.
    ArrayList events = eventStore.queryEvents(db, context, config.getLoadBatchSize());

    TransportKey key = context;
    // Fill the remaining batch with events of the other priorities.
    for (Priority priority : Priority.values()) {
      // The key's own priority was already read above, so it is skipped here.
      if (priority != transportKey.priority) {
        // For example, with a batch size of 100 and 70 events already loaded, the limit is 30. If
        // the next priority returns 30, the limit falls to 0 and the loop stops.
        int remainingLimit = config.getLoadBatchSize() - events.size();
        if (remainingLimit <= 0) break;
        ArrayList result = eventStore.queryEvents(db,
          key.withPriority(priority),
          remainingLimit
        );
        events.addAll(result);
      }
    }

    Map<Long, Set<EventDatabase.Metadata>> metadataByEventId = new HashMap<>();
    // Builds a clause such as "event_id IN (4,7,9)" from the ids of the loaded events, in list
    // order.
    StringBuilder metadataSelection = new StringBuilder("event_id IN (");
    for (int i = 0; i < events.size(); i++) {
      metadataSelection.append(((PersistedEventModel) events.get(i)).getId());
      // The comma goes between ids only, so none follows the last id.
      if (i < events.size() - 1) {
        metadataSelection.append(',');
      }
    }
    metadataSelection.append(')');
    Cursor metadataCursor =
      db.query(
        "event_metadata",
        new String[]{"event_id", "name", "value"},
        metadataSelection.toString(),
        null,
        null,
        null,
        null);
    try {
      while (metadataCursor.moveToNext()) {
        long eventId = metadataCursor.getLong(0);
        Set<EventDatabase.Metadata> metadata = metadataByEventId.get(eventId);
        // A set is created the first time an event id appears, and later rows for that id are
        // added to it.
        if (metadata == null) {
          metadata = new HashSet<>();
          metadataByEventId.put(eventId, metadata);
        }
        metadata.add(new EventDatabase.Metadata(metadataCursor.getString(1), metadataCursor.getString(2)));
      }
    } finally {
      // Closing in finally releases the cursor even if reading a row throws.
      metadataCursor.close();
    }

    ListIterator<PersistedEventModel> it = events.listIterator();
    while (it.hasNext()) {
      PersistedEventModel persistedEvent = it.next();
      // Events with no metadata rows stay in the list exactly as loaded.
      if (!metadataByEventId.containsKey(persistedEvent.getId())) {
        continue;
      }
      EventRecord.Builder builder = persistedEvent.getEvent().toBuilder();
      for (EventDatabase.Metadata metadata : metadataByEventId.get(persistedEvent.getId())) {
        builder.addMetadata(metadata.name, metadata.value);
      }
            // set() replaces the current element, so the returned list keeps the order in which
            // the events were loaded.
            it.set(
                new PersistedEvent(
                    persistedEvent.getId(), persistedEvent.getTransportContext(), builder.build()));
    }
    return events;
  }
}
