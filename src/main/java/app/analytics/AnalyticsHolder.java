/*
 * Exposes one static, non-final TrackingClient field that stays null until some code assigns it.
 */
package app.analytics;

import tracking.TrackingClient;

public final class AnalyticsHolder {
    public static TrackingClient analytics;
}
