/*
 * Declares the member-injection call that the Hilt fragment base invokes on attach.
 */
package podcast.detail;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFragment;

public interface PodcastDetailInjector {
    void inject(PodcastDetailFragment instance);
}
