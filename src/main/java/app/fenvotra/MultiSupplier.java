/*
 * Lazy supplier whose kind picks both the source object's type and the result. The result is a
 * settings store value, a side-effect call that returns Unit, an episode list adapter, or a
 * network id for video. A source of the wrong type for its kind throws ClassCastException.
 */
package app.fenvotra;

import kotlin.Unit;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFragment;

import app.episodes.EpisodeListAdapter;
import player.controls.PipButtonController;
import data.adobe.AdobeAuth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MultiSupplier
		implements Function0 {
	public final int kind;
	public final Object source;

	public MultiSupplier(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			default: {
				// Any kind other than 0, 1 and 2 treats the source as a PipButtonController.
				return ((PipButtonController) this.source)
						.settingsStore.get();

			}
			case 1: {
				AdobeAuth adobeAuth = (AdobeAuth) this.source;
				Intrinsics.checkNotNullParameter(adobeAuth, "this$0");
				// The returned token is discarded, and the call is made only for its effect.
				adobeAuth.getEnabler().getAuthenticationToken();
				return Unit.INSTANCE;

			}
			case 2: {
				PodcastDetailFragment podcastFragment = (PodcastDetailFragment) this.source;
				KProperty[] properties = PodcastDetailFragment.$$delegatedProperties;
				if (podcastFragment.downloadsPreferences == null) {
					Intrinsics.throwUninitializedPropertyAccessException("downloadsPreferences");
					throw null;
				}
				if (podcastFragment.resumePodcastPreferences == null) {
					Intrinsics.throwUninitializedPropertyAccessException("resumePodcastPreferences");
					throw null;
				}
				return new EpisodeListAdapter(
						podcastFragment.downloadsPreferences,
						podcastFragment.resumePodcastPreferences,
						podcastFragment.onPlayListener,
						podcastFragment.onDownloadListener,
						podcastFragment.onDeleteListener
				);

			}
			case 0: {
				FenvoTraFragment vodFragment = (FenvoTraFragment) this.source;
				KProperty[] properties = FenvoTraFragment.delegatedProperties;
				// Uses the video's networkId when both the video and its networkId are non-null,
				// and otherwise falls back to the player component's source. For example, a video
				// whose networkId is null yields getSource(). The arguments are read through
				// playerViewModel each time.
				return ((FenvoTraFragmentArgs) vodFragment.playerViewModel.getValue()).video != null
						&& ((FenvoTraFragmentArgs) vodFragment.playerViewModel.getValue()).video.networkId
						!= null
						? ((FenvoTraFragmentArgs) vodFragment.playerViewModel.getValue()).video.networkId
						: vodFragment.getPlayerComponent().getSource();

			}
		}
	}
}
