/*
 * Runnable that hashes the payload with MD5, reads the current access token and asks the given
 * AppIndexSync to send an index request, but only when the hash is null or differs from that
 * indexer's lastHash. A Throwable at either stage is passed to F4.a_2.a and ends the run.
 */
package analytics.facebook;

import A4.O_2;

import com.facebook.AccessToken;

import java.util.Date;

public final class AppIndexUploader implements Runnable {
    public final String payload;
    public final AppIndexSync indexer;

    public AppIndexUploader(String payload, AppIndexSync indexer) {
        this.payload = payload;
        this.indexer = indexer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String payload = this.payload;
        if (F4.a_2.b(AppIndexSync.class)) {
            return;
        }
        String hash;
        AccessToken accessToken;
        try {
            O_2.a.getClass();
            byte[] bytes = payload.getBytes(W9.b_2.b);
            // The hash is taken over the payload's bytes in the W9.b_2.b charset, so the same text
            // gives the same hash on every run.
            hash = O_2.t("MD5", bytes);
            Date date = AccessToken.A;
            accessToken = AccessToken.b_2.b();
        } catch (Throwable e) {
            F4.a_2.a(AppIndexSync.class, e);
            return;
        }
        AppIndexSync indexer = this.indexer;
        try {
            // Upload only when the index differs from the last one sent
            if (hash == null || !hash.equals(indexer.lastHash)) {
                String tag = AppIndexSync.TAG;
                indexer.sendRequest(AppIndexSync.AppIndexRequestBuilder.buildRequest(payload, accessToken, com.facebook.c_2.b()), hash);
            }
        } catch (Throwable e) {
            F4.a_2.a(AppIndexSync.class, e);
        }
    }
}
