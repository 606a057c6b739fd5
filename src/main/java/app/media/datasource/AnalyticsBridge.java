/*
 * Turns analytics events into tagged JSON breadcrumbs. encodeEvent serializes an event name and
 * its Bundle parameters, and a(...) forwards the "$A$:"-prefixed result to whatever object sits in
 * listener. Until b(...) registers a handler, listener still holds the constructor's application,
 * or null after the no-argument constructor, and a(...) sends nothing while it is null.
 */
package app.media.datasource;

import app.di.BaseApplication;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsBridge implements i8.b_2, j8.b_2 {
    // Holds either the application or the registered breadcrumb handler.
    public Object listener;

    public AnalyticsBridge(BaseApplication application) {
        this.listener = application;
    }

    /**
     * Builds one JSON object with "name" set to event and "parameters" holding every bundle key
     * with its value, so event "play" with a bundle {id=5} yields
     * {"name":"play","parameters":{"id":5}}; put throws JSONException for values JSON cannot hold,
     * such as NaN.
     */
    public static String encodeEvent(Bundle bundle, String event) throws JSONException {
        JSONObject main = new JSONObject();
        JSONObject params = new JSONObject();

        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }

        main.put("name", event);
        main.put("parameters", params);

        return main.toString();
    }

    @Override
    public void a(Bundle bundle, String event) {
        j8.a_2 listener = (j8.a_2) AnalyticsBridge.this.listener;
        if (listener != null) {
            try {
                // "$A$:" marks the breadcrumb as an analytics event
                listener.a("$A$:" + AnalyticsBridge.encodeEvent(bundle, event));
            } catch (JSONException e) {
                // events that cannot be serialized are dropped
            }
        }
    }

    @Override // j8.b_2
    public void b(j8.a_2 listener) {
        // Replaces whatever listener held, the application included, so every later a(...) call
        // goes to this handler.
        AnalyticsBridge.this.listener = listener;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    public AnalyticsBridge() {
    }
}
