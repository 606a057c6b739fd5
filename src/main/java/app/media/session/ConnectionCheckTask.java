/*
 * Runnable that answers a client's item request through a ResultReceiver, but only while the
 * client's callback binder still has an entry in the service's connection table.
 */
package app.media.session;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

public final class ConnectionCheckTask implements Runnable {
    public final MediaSessionService.ServiceImpl owner;
    public final MediaSessionService.Client client;
    public final ResultReceiver receiver;

    public ConnectionCheckTask(MediaSessionService.ServiceImpl owner, MediaSessionService.Client client, String itemId, ResultReceiver receiver) {
        this.owner = owner;
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        IBinder binder = this.client.callbacks.getBinder();
        // No entry means the client disconnected or never registered, and then the receiver gets
        // no reply at all.
        if (((MediaSessionService.ConnectionRecord)this.owner.service.connections.get((Object)binder)) == null) {
            return;
        }
        ResultReceiver receiver = this.receiver;
        // the item is never loaded here, so the failure branch is always taken
        if ((2 & 2) != 0) {
            receiver.send(-1, (Bundle)null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("media_item", null);
            receiver.send(0, bundle);
        }
    }
}
