/*
 * Immutable stored event that pairs a numeric id with its transport context and its event. The
 * constructor rejects a null context or a null event, which lets equals(), hashCode() and
 * toString() use both fields without null checks. equals() accepts any PersistedEventModel that
 * has an equal id, context and event.
 */
package event.store;

import transport.Event;
import transport.TransportContext;

public final class PersistedEvent extends PersistedEventModel {

  private final long id;
  private final TransportContext transportContext;
  private final Event event;

  public PersistedEvent(long id, TransportContext transportContext, Event event) {
    this.id = id;
    // The null checks run before the fields are assigned, so an object with a missing context or
    // event is never created.
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public Event getEvent() {
    return event;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public TransportContext getTransportContext() {
    return transportContext;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedEventModel) {
      PersistedEventModel that = (PersistedEventModel) o;
      return (this.id == that.getId())
          && (this.transportContext.equals(that.getTransportContext()))
          && (this.event.equals(that.getEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long id is folded into int by xoring its two 32-bit halves before it is mixed in.
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= transportContext.hashCode();
    h *= 1000003;
    h ^= event.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
        + "id=" + id + ", "
        + "transportContext=" + transportContext + ", "
        + "event=" + event
        + "}";
  }

}
