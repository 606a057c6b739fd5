/*
 * Registers a connecting client in the service's connection table, keyed by its callback binder.
 * Any entry already held for that binder is dropped first. The first pending record with the same
 * uid is then consumed, and its package name and pid are used instead of the caller's only when
 * the caller gave an empty package name or a pid of zero or below. The new record becomes the
 * binder's death recipient.
 */
package app.media.session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Iterator;

public final class ConnectionRegistrar implements Runnable {
    public final MediaSessionService.ServiceImpl owner;
    public final MediaSessionService.Client client;
    public final int uid;
    public final String packageName;
    public final int pid;

    public ConnectionRegistrar(int uid, int pid, Bundle bundle, String packageName, MediaSessionService.ServiceImpl serviceImpl, MediaSessionService.Client client) {
        this.owner = serviceImpl;
        this.client = client;
        this.uid = uid;
        this.packageName = packageName;
        this.pid = pid;
    }

    @Override
    public final void run() {
        MediaSessionService.Client client = this.client;
        IBinder binder = client.callbacks.getBinder();
        // Dropping the old entry first means a client that registers again gets a fresh record.
        this.owner.service.connections.remove((Object)binder);
        MediaSessionService mediaSessionService = this.owner.service;
        MediaSessionService.ConnectionRecord connectionRecord = null;
        Iterator<MediaSessionService.ConnectionRecord> iterator = mediaSessionService.pending.iterator();
        while (iterator.hasNext()) {
            MediaSessionService.ConnectionRecord pendingRecord = iterator.next();
            // Only the first pending record with the caller's uid is considered; records for other
            // uids stay pending.
            if (pendingRecord.uid != this.uid) {
                continue;
            }
            // without a usable package name or pid, the pending record's identity is taken over
            if (TextUtils.isEmpty((CharSequence)this.packageName) || this.pid <= 0) {
                String string = pendingRecord.packageName;
                int n = pendingRecord.pid;
                int n2 = pendingRecord.uid;
                connectionRecord = mediaSessionService.new ConnectionRecord(string, n, n2, client);
            }
            // The match leaves the pending list whether or not its identity was used, so each
            // pending entry is consumed once.
            iterator.remove();
            break;
        }
        // Reached when no pending record matched, or one matched but the caller's own package name
        // and pid were usable.
        if (connectionRecord == null) {
            int n = this.pid;
            int n3 = this.uid;
            String string = this.packageName;
            connectionRecord = mediaSessionService.new ConnectionRecord(string, n, n3, client);
        }
        mediaSessionService.connections.put(binder, connectionRecord);
        try {
            // Linking after the put lets the record react to the client's death; a RemoteException
            // means the client is already gone, so the record is removed again.
            binder.linkToDeath((IBinder.DeathRecipient)connectionRecord, 0);
        }
        catch (RemoteException e) {
            mediaSessionService.connections.remove((Object)binder);
        }
    }
}
