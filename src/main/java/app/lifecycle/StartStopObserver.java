/*
 * Tracks whether a SavedStateHost is between start and stop by listening to the lifecycle events
 * of an owner. It writes the host's started flag directly, so the host's state reflects the last
 * start or stop event received.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
    /**
     * The host is shared with whoever registered this observer and is mutated on each start or
     * stop event.
     */
    public final SavedStateHost host;

    public StartStopObserver(SavedStateHost savedStateHost) {
        this.host = savedStateHost;
    }

    // Marks the host as started between ON_START and ON_STOP.
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateHost savedStateHost = this.host;
        // Every other event, such as ON_RESUME or ON_DESTROY, leaves the flag as the last ON_START
        // or ON_STOP set it.
        if (event == Lifecycle.Event.ON_START) {
            savedStateHost.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            savedStateHost.started = false;
        }
    }
}
