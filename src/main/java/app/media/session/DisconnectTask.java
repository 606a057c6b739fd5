/*
 * Removes a client's record from the service's connection table, keyed by its callback binder, and
 * detaches that record as the binder's death recipient.
 */
package app.media.session;

import android.os.IBinder;

public final class DisconnectTask implements Runnable {
    public final MediaSessionService.ServiceImpl owner;
    public final MediaSessionService.Client client;

    public DisconnectTask(MediaSessionService.ServiceImpl serviceImpl, MediaSessionService.Client client) {
        this.owner = serviceImpl;
        this.client = client;
    }

    @Override
    public final void run() {
        IBinder binder = this.client.callbacks.getBinder();
        MediaSessionService.ConnectionRecord connectionRecord = (MediaSessionService.ConnectionRecord)this.owner.service.connections.remove((Object)binder);
        // A client without a record, such as one already removed, is skipped, so running this
        // twice does no harm.
        if (connectionRecord != null) {
            binder.unlinkToDeath((IBinder.DeathRecipient)connectionRecord, 0);
        }
    }
}
