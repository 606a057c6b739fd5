/*
 * Reports a podcast download as one analytics event, "download_podcast", carrying the show name
 * and the episode name through the injected EventDispatcher.
 */
package app.events;

import app.analytics.EventDispatcher;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadAnalytics {
    public final EventDispatcher analytics;

    public DownloadAnalytics(EventDispatcher eventDispatcher) {
        this.analytics = eventDispatcher;
    }

    public final void trackDownload(String name, String episodeName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(episodeName, "episodeName");
        // The parameter keys are "name" and "episodename"; both values have already been checked
        // as non-null.
        Map map = kotlin.collections.MapsKt.mapOf(new Pair<>("name", name), new Pair<>("episodename", episodeName));
        this.analytics.logEventWithParams("download_podcast", map);
    }
}
