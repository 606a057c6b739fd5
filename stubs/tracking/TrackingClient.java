// Stand-in for the outside app-event tracking SDK's event logger (created in App.onCreate, kept in
// AnalyticsHolder); the SDK is not served here. Only the members the app calls; events are dropped.
package tracking;

import android.content.Context;
import android.os.Bundle;

public final class TrackingClient {
    public TrackingClient(Context context) {
    }

    /** Logs one named event with its parameters; the stand-in drops it. */
    public void logEvent(String eventName, Bundle parameters) {
    }
}
