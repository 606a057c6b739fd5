/*
 * Requests for the upcoming-live view model; Refresh is a stateless singleton.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.upcoming;

public abstract class UpcomingLiveIntent {
    public static final class Refresh extends UpcomingLiveIntent {
        public static final Refresh INSTANCE = new Refresh();
    }
}
