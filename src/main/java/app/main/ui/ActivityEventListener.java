/*
 * Event callback whose onEvent only reads MainActivity.NO_FLAGS into a local and does nothing with
 * the event itself.
 */
package app.main.ui;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import listeners.Event;
import listeners.EventCallback;

public final class ActivityEventListener implements EventCallback {
    @Override
    public final void onEvent(Event event) {
        int noFlags = MainActivity.NO_FLAGS;
    }
}
