package app.fenvotra;

import a5.m0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

/**
 * Ignores the configuration and returns the same adsLoader for every request. Throws if adsLoader
 * has not been assigned yet.
 */
public final class AdsLoaderProvider
		implements C5.d_2.b_2 {
	public final FenvoTraFragment fragment;

	public AdsLoaderProvider(FenvoTraFragment fenvoTraFragment) {
		this.fragment = fenvoTraFragment;
	}

	@Override
	public final C5.d_2 a(m0_2.a_2 configuration) {
		KProperty[] properties = FenvoTraFragment.delegatedProperties;
		FenvoTraFragment t = this.fragment;
		Intrinsics.f(configuration, "it");
		f5.c_2 ad = t.adsLoader;
		if (ad == null) {
			Intrinsics.k("adsLoader");
			throw null;
		}
		return ad;
	}
}
