/*
 * Runnable that answers a client's custom action: while the client's callback binder has an entry
 * in the service's connection table it sends result code -1 with no bundle.
 */
package app.media.session;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

import java.util.Objects;

public final class NotConnectedCheckTask implements Runnable {
    public final MediaSessionService.ServiceImpl owner;
    public final MediaSessionService.Client client;
    public final Bundle extras;
    public final ResultReceiver receiver;

    public NotConnectedCheckTask(MediaSessionService.ServiceImpl serviceImpl, MediaSessionService.Client client, String action, Bundle bundle, ResultReceiver resultReceiver) {
        this.owner = serviceImpl;
        this.client = client;
        this.extras = bundle;
        this.receiver = resultReceiver;
    }

    @Override
    public final void run() {
        IBinder binder = this.client.callbacks.getBinder();
        // The receiver is answered only on this branch; a client without an entry gets no reply.
        if (((MediaSessionService.ConnectionRecord)this.owner.service.connections.get((Object)binder)) != null) {
            this.receiver.send(-1, (Bundle)null);
            return;
        }
        Objects.toString(this.extras);
    }
}
