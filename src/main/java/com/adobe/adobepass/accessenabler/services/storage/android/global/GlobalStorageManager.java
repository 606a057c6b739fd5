/*
 * Keeps this app's idea of the shared database URI in private SharedPreferences and exchanges it
 * with other installed apps through explicit broadcasts. setLocalDatabaseUriGlobally adopts this
 * app's own provider URI and announces it as an election. getGlobalDatabaseUri asks each other app
 * for its stored URI. Replies arrive later in GlobalStorageBroadcastResponseReceiver, which stores
 * the first one through setGlobalDatabaseUriLocally. GlobalStorageProvider.localDatabaseURI must
 * already be set, which attachInfo does, before setLocalDatabaseUriGlobally runs.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class GlobalStorageManager {

    private static final String sharedPreferencesFile = "com.adobe.adobepass.accessenabler.services.storage.SharedPreferencesFile";
    /**
     * Used both as the preferences key and as the intent extra name in the election broadcast.
     */
    static final String globalDatabaseUriKey = "globalDatabaseUriKey";

    private static final String LOG_TAG = GlobalStorageManager.class.getName();

    public static Uri getGlobalDatabaseUriLocally(Context context) {
        Uri globalDatabaseUri = null;
        final SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE);
        // Returns null when no URI has been stored yet, so callers must handle null.
        String globalDatabaseUriStr = sharedPreferences.getString(globalDatabaseUriKey, null);
        if (globalDatabaseUriStr != null) {
            globalDatabaseUri = Uri.parse(globalDatabaseUriStr);
        }
        return globalDatabaseUri;
    }

    public static void setGlobalDatabaseUriLocally(Context context, String globalDatabaseUriStr) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(globalDatabaseUriKey, globalDatabaseUriStr);
        // apply writes to disk asynchronously, but the in-memory value is visible to the next
        // getGlobalDatabaseUriLocally straight away.
        editor.apply();
    }

    public static void setLocalDatabaseUriGlobally(Context context) {

        // Stores the URI locally first, so this app answers inquiries with its own URI even if no
        // other app receives the election.
        setGlobalDatabaseUriLocally(context, GlobalStorageProvider.localDatabaseURI.toString());

        Intent intent = new Intent();
        intent.setAction(GlobalStorageBroadcastRequestReceiver.GLOBAL_DATABASE_URI_ELECTION_ACTION);
        intent.putExtra("globalDatabaseUriKey", GlobalStorageProvider.localDatabaseURI.toString());

        final PackageManager packageManager = context.getPackageManager();
        // Lists every receiver the package manager resolves for the election action, including
        // this app's own, which the check below skips.
        final List<ResolveInfo> allBroadcastReceivers = packageManager.queryBroadcastReceivers(intent, 0);
        for (ResolveInfo receiver : allBroadcastReceivers) {
            if (!receiver.activityInfo.applicationInfo.packageName.equals(context.getPackageName())) {
                final ComponentName componentName = new ComponentName(receiver.activityInfo.applicationInfo.packageName
                            , receiver.activityInfo.name);
                // Each copy names one component explicitly, so the broadcast is delivered to
                // exactly that app's receiver.
                final Intent serviceIntent = new Intent(intent);
                serviceIntent.setComponent(componentName);
                context.sendBroadcast(serviceIntent);
            }
        }
    }


    /**
     * Returns nothing. The answer arrives asynchronously, and only the first non-null reply is
     * kept by the shared response receiver.
     */
    public static void getGlobalDatabaseUri(Context context) {

        final GlobalStorageBroadcastResponseReceiver globalStorageBroadcastResponseReceiver = new GlobalStorageBroadcastResponseReceiver();

        // Ask the broadcast receivers of other applications to return their global DB URI
        final Intent intent = new Intent();
        intent.setAction(GlobalStorageBroadcastRequestReceiver.GLOBAL_DATABASE_URI_INQUIRY_ACTION);

        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> resolveInfoList = packageManager.queryBroadcastReceivers(intent, 0);

        for (ResolveInfo resolveInfo : resolveInfoList) {
            final String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (!packageName.equals(context.getPackageName())) {

                ComponentName componentName = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName
                        , resolveInfo.activityInfo.name);

                final Intent serviceIntent = new Intent(intent);
                serviceIntent.setComponent(componentName);

                // Ordered broadcast with this app's receiver as the final one. The initial code is
                // -1 and the initial data is null, so the reply is non-null only when the target
                // app had a URI stored.
                context.sendOrderedBroadcast(serviceIntent, null, globalStorageBroadcastResponseReceiver, null,
                        -1, null, null);
            }
        }
    }
}
