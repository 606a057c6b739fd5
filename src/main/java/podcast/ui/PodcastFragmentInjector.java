/*
 * Injection hook the Hilt fragment component is cast to when attaching PodcastFragment.
 */
package podcast.ui;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFragment;

public interface PodcastFragmentInjector {

	void inject(PodcastFragment podcastFragment);
}
