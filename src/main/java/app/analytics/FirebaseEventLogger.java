/*
 * Forwards analytics events to Firebase Analytics after converting each parameter map into an
 * Android Bundle. A plain event is sent through the parameterized path with an empty map, so both
 * kinds of event use the same conversion and logging call.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import java.util.Collections;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;

import java.io.Serializable;
import java.util.Map;

public final class FirebaseEventLogger implements EventListener {
    @Override
    public final void logEvent(String event) {
        // An empty map yields an empty Bundle, so Firebase receives the event with no parameters.
        logEventWithParams(event, Collections.emptyMap());
    }

    @Override
    public final void logEventWithParams(String event, Map<String, ? extends Object> params) {
        // The Firebase instance is looked up from the default app's context on every call, so
        // Firebase must be initialised before the first event is logged.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
        Bundle bundle = new Bundle();
        // Type checks run in order and the first match wins: a String lands as a CharSequence, and
        // Integer, Long, Double or Boolean values fall through to putSerializable.
        for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
                continue;
            }
            if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
                continue;
            }
            if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
                continue;
            }
            if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
                continue;
            }
            if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
                continue;
            }
            if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
                continue;
            }
            if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
                continue;
            }
            if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
                continue;
            }
            if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
                continue;
            }
            // Parcelable is tested before Serializable, so a value implementing both is stored as
            // a Parcelable.
            if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
                continue;
            }
            if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
                continue;
            }
            if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
                continue;
            }
            // A null value fails every instanceof test and ends here, so it throws and the event
            // is never sent, because Firebase is called only after the loop finishes.
            if (!(value instanceof short[])) {
                throw new IllegalArgumentException(value + " is of a type that is not currently supported");
            }
            bundle.putShortArray(key, (short[]) value);
        }
        analytics.logEvent(event, bundle);
    }
}
