/*
 * Topics manager variant that only hands its service binder to the TopicsManager base class.
 */
package ads.topics;

import adservices.TopicsServiceBinder;

import android.annotation.SuppressLint;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class TopicsManagerLegacy extends TopicsManager {
    public TopicsManagerLegacy(TopicsServiceBinder serviceBinder) {
       super(serviceBinder);
    }
}
