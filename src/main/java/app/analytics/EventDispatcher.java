package app.analytics;

import collect.FixedSet;
import collect.ReadOnlyIterator;
import collect.SingleItemIterator;

import java.util.Map;

/**
 * Sends each event on to every listener in the set, in the set's iteration order.
 */
public final class EventDispatcher implements EventListener {
    public final FixedSet listeners;

    public EventDispatcher(FixedSet listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void logEvent(String event) {
        ReadOnlyIterator iterator = listeners.iterator();
        while (true) {
            SingleItemIterator itemIterator = (SingleItemIterator) iterator;
            // The loop ends only when the iterator reports done. An exception from one listener
            // ends it early, so later listeners miss that event.
            if (itemIterator.done) {
                return;
            }
            ((EventListener) itemIterator.next()).logEvent(event);
        }
    }

    @Override
    public final void logEventWithParams(String event, Map<String, ? extends Object> params) {
        ReadOnlyIterator iterator = listeners.iterator();
        while (true) {
            SingleItemIterator itemIterator = (SingleItemIterator) iterator;
            if (itemIterator.done) {
                return;
            }
            ((EventListener) itemIterator.next()).logEventWithParams(event, params);
        }
    }
}
