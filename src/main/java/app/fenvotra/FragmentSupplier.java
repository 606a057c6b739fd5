/*
 * Lazy supplier keyed by kind. For video playback it builds a media source factory that joins the
 * fragment's data source factory, its ads loader and its ad overlay container.
 */
package app.fenvotra;

import androidx.fragment.app.Fragment;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Kind 0 builds a media source factory for FenvoTraFragment. Any other kind assumes
 * PodcastDetailFragment and returns its view-model factory.
 */
public final class FragmentSupplier
		implements Function0 {
	public final int kind;
	public final Fragment fragment;

	public FragmentSupplier(int kind, Fragment fragment) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			default: {

				PodcastDetailFragment podcastFragment = (PodcastDetailFragment) this.fragment;
				KProperty[] properties = PodcastDetailFragment.$$delegatedProperties;
				return podcastFragment.getDefaultViewModelProviderFactory();

			}
			case 0: {

				FenvoTraFragment f = (FenvoTraFragment) this.fragment;
				KProperty[] properties = FenvoTraFragment.delegatedProperties;
				// Takes the fragment's data source factory from vodData. The cast is needed
				// because getValue is untyped.
				com.google.android.exoplayer2.source.DefaultMediaSourceFactory sourceFactory = new com.google.android.exoplayer2.source.DefaultMediaSourceFactory((com.google.android.exoplayer2.upstream.DataSource.Factory) f.vodData.getValue());
				// Every item with an ads configuration gets the fragment's single IMA loader
				// through AdsLoaderProvider, and ad UI is drawn in the fragment's ads container.
				sourceFactory.setAdsLoaderProvider(new AdsLoaderProvider(f));
				sourceFactory.setAdViewProvider(f.getAdsContainer());
				return sourceFactory;

			}
		}
	}
}
