/*
 * Acts as the final receiver for every ordered inquiry sent by
 * GlobalStorageManager.getGlobalDatabaseUri and accepts the first non-null URI returned. It then
 * starts a thread that waits on a shared signal, stores the URI locally and runs device setup,
 * keeping the broadcast open through goAsync until that thread finishes.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.ConditionVariable;

import com.adobe.adobepass.accessenabler.services.individualization.IndividualizationService;

public class GlobalStorageBroadcastResponseReceiver extends BroadcastReceiver {

    private final static String LOG_TAG = GlobalStorageBroadcastResponseReceiver.class.getName();

    /**
     * Shared across instances; the worker thread blocks here until some other code opens it.
     */
    public static final ConditionVariable waitSetupComplete = new ConditionVariable();

    /**
     * One instance serves all the inquiries from one getGlobalDatabaseUri call, so this flag drops
     * every reply after the first non-null one.
     */
    private boolean resultReceived = false;

    @Override
    public void onReceive(final Context context, Intent intent) {
        final String result = getResultData();
        if (!resultReceived && result != null) {
            // goAsync keeps the broadcast pending after onReceive returns; finish is called only
            // after setup completes on the worker thread.
            final PendingResult pendingResult = goAsync();

            (new Thread() {
                @Override
                public void run() {
                    waitSetupComplete.block();
                    GlobalStorageManager.setGlobalDatabaseUriLocally(context, result);
                    IndividualizationService.setupDevice();
                    pendingResult.finish();
                }
            }).start();
            resultReceived = true;
        }
    }
}
