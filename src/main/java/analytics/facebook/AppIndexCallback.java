/*
 * Graph request callback that ignores the response and logs a fixed success message under
 * APP_EVENTS, tagged with AppIndexSync's tag.
 */
package analytics.facebook;

import A4.A_2;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import e4.r_2;

public final class AppIndexCallback implements GraphRequest.Callback {
    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse response) {
        A_2.a_2 logger = A_2.c;
        String tag = AppIndexSync.getTag();
        A_2.a_2.a(r_2.APP_EVENTS, tag, "App index sent to FB!");
    }
}
