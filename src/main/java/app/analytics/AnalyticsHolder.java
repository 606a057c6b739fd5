package app.analytics;

import tracking.AnalyticsClient;

public final class AnalyticsHolder {
    /**
     * Process-wide client with no initializer, so it stays null until assigned and readers must
     * allow for that.
     */
    public static AnalyticsClient analytics;
}
