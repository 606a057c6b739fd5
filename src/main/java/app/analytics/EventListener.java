/*
 * Analytics sink contract: record a named event, either alone or with a map of parameter values.
 */
package app.analytics;

import java.util.Map;

public interface EventListener {
    void logEvent(String event);

    void logEventWithParams(String event, Map<String, ? extends Object> params);
}
