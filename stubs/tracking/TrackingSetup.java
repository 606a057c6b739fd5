// Stand-in for the outside app-event tracking SDK the app starts in App.onCreate (its activation
// call); the SDK is not served here. Only the member the app calls; it does nothing.
package tracking;

import android.app.Application;

public final class TrackingSetup {
    private TrackingSetup() {
    }

    public static final class Initializer {
        private Initializer() {
        }

        /** Activates app-event tracking for the application; the stand-in records nothing. */
        public static void start(Application application, String applicationId) {
        }
    }
}
