package di;

import app.analytics.EventListener;

/**
 * Holds the app's event dispatcher for App, which logs "open_app" through it.
 */
public final class Events {
    public final EventListener tracker;

    public Events(EventListener tracker) {
        this.tracker = tracker;
    }
}
