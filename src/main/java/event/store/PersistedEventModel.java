/*
 * Abstract shape of a stored event: an id, a transport context and an event, with PersistedEvent
 * supplying the concrete fields.
 */
package event.store;

import com.google.auto.value.AutoValue;

import transport.Event;
import transport.TransportContext;

@AutoValue
public abstract class PersistedEventModel {

  public abstract long getId();

  public abstract TransportContext getTransportContext();

  public abstract Event getEvent();
}
