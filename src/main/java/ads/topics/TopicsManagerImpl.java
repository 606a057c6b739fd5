/*
 * Topics manager that passes its service binder to the TopicsManager base class and overrides
 * getTopics, which first rejects a null request.
 */
package ads.topics;

import adservices.TopicsServiceBinder;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class TopicsManagerImpl extends TopicsManager {
    @Override
    public final void getTopics(GetTopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw new RuntimeException("Stub!");
    }

    public TopicsManagerImpl(TopicsServiceBinder serviceBinder) {
        super(serviceBinder);
    }
}
