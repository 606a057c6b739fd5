/*
 * Answers the two cross-app broadcasts used to settle on one shared database URI. An election
 * stores the URI sent by another app in this app's preferences. An inquiry hands this app's stored
 * URI back as the ordered broadcast's result data. GlobalStorageProvider registers an instance for
 * both actions.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class GlobalStorageBroadcastRequestReceiver extends BroadcastReceiver {

    protected static final String GLOBAL_DATABASE_URI_INQUIRY_ACTION = "com.adobe.adobepass.accessenabler.services.storage.global.GLOBAL_DATABASE_URI_INQUIRY";
    protected static final String GLOBAL_DATABASE_URI_ELECTION_ACTION = "com.adobe.adobepass.accessenabler.services.storage.global.GLOBAL_DATABASE_URI_ELECTION";

    private static final String LOG_TAG = GlobalStorageBroadcastRequestReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (action != null) {
            if (action.equals(GLOBAL_DATABASE_URI_ELECTION_ACTION)) {
                // The extra name matches the key that
                // GlobalStorageManager.setLocalDatabaseUriGlobally puts on the election intent.
                String newGlobalDatabaseUrl = intent.getStringExtra("globalDatabaseUriKey");
                GlobalStorageManager.setGlobalDatabaseUriLocally(context, newGlobalDatabaseUrl);
            } else if (action.equals(GLOBAL_DATABASE_URI_INQUIRY_ACTION)) {
                Uri globalDatabaseUri = GlobalStorageManager.getGlobalDatabaseUriLocally(context);
                // When nothing is stored, the result is left as the sender set it.
                // getGlobalDatabaseUri sends no initial data, so the response receiver then sees
                // null and ignores the reply.
                if (globalDatabaseUri != null) {
                    // The string reaches the final receiver of the ordered broadcast,
                    // GlobalStorageBroadcastResponseReceiver, through getResultData.
                    setResult(Activity.RESULT_OK, globalDatabaseUri.toString(), null);
                }
            }
        }
    }
}
