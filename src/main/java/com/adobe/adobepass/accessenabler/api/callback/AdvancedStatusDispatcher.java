/*
 * Delivers AdvancedStatus values to the delegate returned by AccessEnabler.getDelegate() by way of
 * an AsyncTask. The background step only stores the varargs array, and onPostExecute then walks
 * that array. Callers use dispatchAdvanceStatus, which prepares a Looper on the calling thread
 * when none exists before starting the task.
 */
package com.adobe.adobepass.accessenabler.api.callback;

import android.os.AsyncTask;
import android.os.Looper;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;

public class AdvancedStatusDispatcher {
    private static final String LOG_TAG = AdvancedStatusDispatcher.class.getName();

    private static AdvancedStatusDispatcher instance;

    public static class Task extends AsyncTask<AdvancedStatus, Void, Void> {

        private AdvancedStatus[] advancedStatuses;

        public Task() { /* intentionally left blank */ }

        @Override
        public Void doInBackground(AdvancedStatus... advancedStatuses) {
            // The array is kept in a field because onPostExecute only receives the Void result and
            // has no other way to reach the statuses.
            this.advancedStatuses = advancedStatuses;
            return null;
        }

        @Override
        public void onPostExecute(Void param) {
            for (AdvancedStatus advancedStatus : advancedStatuses) {
                // Null entries are skipped, so dispatching null produces no delegate call.
                if (advancedStatus != null) {
                    AccessEnabler.getDelegate().status(advancedStatus);
                }
            }
        }
    }

    public static void dispatchAdvanceStatus(AdvancedStatus advancedStatus) {
        /* the task needs a looper on the calling thread */
        if (Looper.myLooper() == null) {
            // Looper.prepare throws if a looper already exists, which is why it runs only when
            // myLooper() is null.
            Looper.prepare();
        }
        new Task().execute(advancedStatus);
    }

    public static synchronized AdvancedStatusDispatcher getInstance() {
        if (instance == null) {
            instance = new AdvancedStatusDispatcher();
        }

        return instance;
    }
}
