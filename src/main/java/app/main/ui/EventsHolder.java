/*
 * Wraps the EventDispatcher that MainActivity uses to log navigation-bar page events.
 */
package app.main.ui;

import app.analytics.EventDispatcher;

public final class EventsHolder {
    public final EventDispatcher dispatcher;

    public EventsHolder(EventDispatcher events) {
        this.dispatcher = events;
    }

}
