package app.analytics;

import java.util.Map;
import java.util.Set;

/**
 * Sends each event on to every listener in the set, in the set's iteration order.
 */
public final class EventDispatcher implements EventListener {
    public final Set<EventListener> listeners;

    public EventDispatcher(Set<EventListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void logEvent(String event) {
        // An exception from one listener ends the loop early, so later listeners miss that event.
        for (EventListener listener : listeners) {
            listener.logEvent(event);
        }
    }

    @Override
    public final void logEventWithParams(String event, Map<String, ? extends Object> params) {
        for (EventListener listener : listeners) {
            listener.logEventWithParams(event, params);
        }
    }
}
