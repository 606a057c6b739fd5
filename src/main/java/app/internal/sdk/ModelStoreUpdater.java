/*
 * Loads the cached model JSON and its fetch time from the "com.facebook.internal.MODEL_STORE"
 * preferences. The cache is reused only when the ModelRequest check passes, the cache is
 * non-empty, the stored time is non-zero and the age test succeeds. Otherwise the models are
 * fetched through manager.c() and written back with a new timestamp. The chosen models are then
 * given to manager.a, followed by manager.b.
 */
package app.internal.sdk;

import A4.m_2;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class ModelStoreUpdater implements Runnable {
    @Override
    public final void run() {
        f_2 manager = f_2.a;
        if (F4.a_2.b(f_2.class)) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = com.facebook.c_2.a().getSharedPreferences(
                    "com.facebook.internal.MODEL_STORE",
                    0);
            String string = sharedPreferences.getString("models", null);
            // A missing or empty string yields an empty object, whose length of 0 always forces a
            // fetch.
            JSONObject models = (string == null || string.length() == 0) ? new JSONObject() : new JSONObject(string);
            long timestamp = sharedPreferences.getLong("model_request_timestamp", 0L);
            // Stored models are reused for three days before they are fetched again.
            boolean fresh = false;
            if (m_2.b(m_2.b_2.ModelRequest) && models.length() != 0
                    && !F4.a_2.b(manager) && timestamp != 0L) {
                try {
                    // 259200000 ms is 3 × 86,400,000. A cache stored 4 days ago fails the test and
                    // is refetched.
                    fresh = System.currentTimeMillis() - timestamp < 259200000L;
                } catch (Throwable e) {
                    F4.a_2.a(manager, e);
                }
            }
            if (!fresh) {
                JSONObject fetched = manager.c();
                if (fetched == null) {
                    // A null fetch leaves the stored cache untouched and skips both manager.a and
                    // manager.b.
                    return;
                }
                // The timestamp is taken when the models are saved, so the age count starts from
                // the fetch.
                sharedPreferences.edit().putString("models", fetched.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                models = fetched;
            }
            manager.a(models);
            manager.b();
        } catch (Exception ignored) {
            // Failures while loading the models are ignored.
        } catch (Throwable e) {
            // The earlier catch already takes every Exception, including a JSONException from a
            // corrupt stored string. Only other Throwables reach here.
            F4.a_2.a(f_2.class, e);
        }
    }
}
