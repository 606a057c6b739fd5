/*
 * Two stateless singleton commands for PodcastViewModel's channel: PodcastFragment sends
 * LoadIntent when its view is created and RefreshIntent on each resume.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast;

public abstract class PodcastIntent {
    public static final class RefreshIntent extends PodcastIntent {
        public final static RefreshIntent instance = new RefreshIntent();

    }

    public static final class LoadIntent extends PodcastIntent {
        public final static LoadIntent instance = new LoadIntent();
    }


}
