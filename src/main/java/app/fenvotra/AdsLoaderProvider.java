/*
 * Hands the fragment's IMA ads loader to an ExoPlayer media source factory whenever a media item
 * carries an ads configuration. The same loader instance is returned for every configuration.
 */
package app.fenvotra;

import com.google.android.exoplayer2.MediaItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

public final class AdsLoaderProvider
		implements com.google.android.exoplayer2.source.ads.AdsLoader.Provider {
	public final FenvoTraFragment fragment;

	public AdsLoaderProvider(FenvoTraFragment fenvoTraFragment) {
		this.fragment = fenvoTraFragment;
	}

	@Override
	public final com.google.android.exoplayer2.source.ads.AdsLoader getAdsLoader(MediaItem.AdsConfiguration configuration) {
		KProperty[] properties = FenvoTraFragment.delegatedProperties;
		FenvoTraFragment t = this.fragment;
		Intrinsics.checkNotNullParameter(configuration, "it");
		com.google.android.exoplayer2.ext.ima.ImaAdsLoader ad = t.adsLoader;
		// adsLoader is a late-initialized field, so a call made before the fragment assigns it
		// throws instead of returning null.
		if (ad == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adsLoader");
			throw null;
		}
		return ad;
	}
}
