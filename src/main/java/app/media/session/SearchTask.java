/*
 * Runnable that runs a search for a connected client and reports through the receiver. For a
 * client with a connection record it wraps the query and receiver in a SearchResult, sets result
 * code 4 and sends a null result. Clients without a record get nothing.
 */
package app.media.session;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

import app.util.Strings;

public final class SearchTask implements Runnable {
    public final MediaSessionService.ServiceImpl owner;
    public final MediaSessionService.Client client;
    public final String query;
    public final ResultReceiver receiver;

    public SearchTask(MediaSessionService.ServiceImpl serviceImpl, MediaSessionService.Client client, String query, Bundle bundle, ResultReceiver resultReceiver) {
        this.owner = serviceImpl;
        this.client = client;
        this.query = query;
        this.receiver = resultReceiver;
    }

    @Override
    public final void run() {
        IBinder binder = this.client.callbacks.getBinder();
        if (((MediaSessionService.ConnectionRecord)this.owner.service.connections.get((Object)binder)) == null) return;
        String query = this.query;
        MediaSessionService.Result searchResult = new SearchResult(query, this.receiver);
        searchResult.resultCode = 4;
        searchResult.sendResult(null);
        // Enforces that each search ends with the result detached or sent; otherwise
        // IllegalStateException names the query.
        if (!searchResult.isDone()) {
            throw new IllegalStateException(Strings.format("onSearch must call detach() or sendResult() before returning for query=", query));
        }
    }
}
