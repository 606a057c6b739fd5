/*
 * Supplies on demand a new PodcastsListAdapter built from the fragment's image loader, with the
 * fragment itself as the second argument.
 */
package podcast.ui;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFragment;

import r3.PodcastsListAdapter;

/**
 * Creates the podcasts list adapter of a {@link PodcastFragment}.
 */
public final class PodcastsAdapterProvider implements kotlin.jvm.functions.Function0 {
	public final PodcastFragment fragment;

	public PodcastsAdapterProvider(PodcastFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		kotlin.reflect.KProperty<Object>[] kPropertyRefArr = PodcastFragment.delegatedProperties;
		// Each invoke builds a new adapter instance.
		return new PodcastsListAdapter(fragment.imageLoader, fragment);
	}
}
