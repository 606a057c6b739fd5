/*
 * Wraps two platform calls that need a newer Android API level, so callers can keep them behind an
 * SDK check: building a notification channel and registering the storage request receiver with
 * flags.
 */
package com.adobe.adobepass.accessenabler.services.storage.android.global;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;

public final class CompatHelper {

    public static NotificationChannel createNotificationChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static void registerExportedReceiver(ContextWrapper context, GlobalStorageBroadcastRequestReceiver globalStorageBroadcastRequestReceiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets broadcasts from other packages reach this receiver, and the URI
        // inquiry and election exchange between apps depends on that.
        context.registerReceiver(globalStorageBroadcastRequestReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
}
