package app.fenvotra;

import androidx.fragment.app.Fragment;

import app.podcast.PodcastDetailViewModelFactory;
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
				KProperty[] properties = PodcastDetailFragment.bindingProperties;
				return new PodcastDetailViewModelFactory(podcastFragment.getArgs().id);

			}
			case 0: {

				FenvoTraFragment f = (FenvoTraFragment) this.fragment;
				KProperty[] properties = FenvoTraFragment.delegatedProperties;
				// Reading vodData creates its value if needed. The ads loader provider and ads
				// container are attached before the factory is returned.
				B5.q_2 sourceFactory = new B5.q_2((W5.r_2) f.vodData.getValue());
				sourceFactory.c = new AdsLoaderProvider(f);
				sourceFactory.d = f.getAdsContainer();
				return sourceFactory;

			}
		}
	}
}
