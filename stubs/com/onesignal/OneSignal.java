// Stand-in for the OneSignal 4.x push SDK (com.onesignal:OneSignal), which is not served here.
// It keeps only the members the app calls; it registers nothing and never delivers a notification.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public enum LOG_LEVEL { NONE }

    /** The app's handler for a tapped notification. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    /** What a tapped notification carries; the stand-in only keeps its launch URL. */
    public static final class OSNotificationOpenedResult {
        private final String launchURL;

        public OSNotificationOpenedResult(String launchURL) {
            this.launchURL = launchURL;
        }

        public String getLaunchURL() {
            return launchURL;
        }
    }

    static OSNotificationOpenedHandler notificationOpenedHandler;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }
}
