/*
 * Implements androidx E_2's b by dispatching the given value on variant, which fixes what kind
 * holds. Variant 0 forwards the value to a WatchStateCollector2, and any other variant reports
 * completion to a network request callback.
 */
package app.watch;

import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;
import com.onetrust.otpublishers.headless.Public.OTNetworkRequestCallback;

public final class CallbackObserver implements androidx.lifecycle.E_2 {
    public final int variant;
    public final Object kind;

    public CallbackObserver(Object obj, int variant) {
        this.variant = variant;
        this.kind = obj;
    }

    @Override
    public final void b(Object obj) {
        switch (this.variant) {
            case 0:
                WatchStateCollector2 watchStateCollector2 = (WatchStateCollector2) this.kind;
                U9.f_2<Object>[] delegatedProperties = WatchFragment.$$delegatedProperties;
                watchStateCollector2.b(obj);
                return;
            default:
                // Non-zero variants call back only when the value is non-null and its b field's
                // a() returns true, passing whether that field equals SUCCEEDED; otherwise nothing
                // happens.
                OTNetworkRequestCallback callback = (OTNetworkRequestCallback) this.kind;
                Z0.q_2 workInfo = (Z0.q_2) obj;
                if (workInfo != null) {
                    Z0.q_2.a_2 state = workInfo.b;
                    if (state.a()) {
                        callback.onCompletion(state == Z0.q_2.a_2.SUCCEEDED);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
