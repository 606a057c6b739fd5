/*
 * Computes a value on demand for one of two fragment types, chosen by the kind number given at
 * construction. Kind 0 wraps the fragment's podcasts list adapter in a single container adapter
 * inside a ConcatAdapter. Every other kind returns the live-stream fragment's video network id, or
 * the player component's source when there is none.
 */
package podcast.ui;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFragment;

import r3.PodcastsListAdapter;
import app.livestream.PlayerLiveStreamFragmentArgs;

/**
 * Lazy value provider: kind 0 builds the concat adapter of a {@link PodcastFragment}, any other
 * kind yields the network id of a {@link PlayerLiveStreamFragment}.
 */
public final class PodcastFragmentProvider implements kotlin.jvm.functions.Function0 {
	public final Fragment fragment;
	public final int kind;

	/**
	 * Kind 0 must be paired with a PodcastFragment and any other kind with a
	 * PlayerLiveStreamFragment, or invoke throws ClassCastException.
	 */
	public PodcastFragmentProvider(int kind, Fragment fragment) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (kind) {

			case 0:
				PodcastFragment fragment0 = (PodcastFragment) fragment;
				kotlin.reflect.KProperty<Object>[] kPropertyRefArr = PodcastFragment.delegatedProperties;
				PodcastsListAdapter podcastsListAdapter = (PodcastsListAdapter) fragment0.podcastsListAdapter.getValue();
				// The concat adapter starts with one child, a container showing a single item that
				// hosts the whole podcasts grid.
				RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[]{new PodcastsContainerAdapter(podcastsListAdapter)};
				return new ConcatAdapter(adapters);
			default:
				PlayerLiveStreamFragment fragment = (PlayerLiveStreamFragment) this.fragment;
				kotlin.reflect.KProperty<Object>[] kPropertyRefArr2 = PlayerLiveStreamFragment.delegatedProperties;
				MediaVideoModel video = ((PlayerLiveStreamFragmentArgs) fragment.args$delegate.getValue()).video;
				// A null video and a null network id both fall through to the player component's
				// source.
				if (video != null) {
					String str = video.networkId;
					if (str != null) {
						return str;
					}
				}
				return fragment.getPlayerComponent().getSource();


		}
	}
}
