package app.fenvotra;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

/**
 * Poster visibility follows the callbacks: a hides it (GONE) and b shows it (VISIBLE). Both need a
 * bound view.
 */
public final class PosterLoadListener
		implements I1.g_2<Drawable> {
	public final FenvoTraFragment fragment;

	@Override
	public final void a(J1.i_2 target) {
		KProperty[] properties = FenvoTraFragment.delegatedProperties;
		FenvoTraFragment t = this.fragment;
		Intrinsics.f(target, "target");
		t.getBinding().posterImage.setVisibility(8);
	}

	@Override
	public final void b(Object resource, Object model, r1.a_2 dataSource) {
		resource = (Drawable) resource;
		KProperty[] properties = FenvoTraFragment.delegatedProperties;
		FenvoTraFragment t = this.fragment;
		Intrinsics.f(model, "model");
		Intrinsics.f(dataSource, "dataSource");
		// 0 is View.VISIBLE. The resource itself is not set here.
		t.getBinding().posterImage.setVisibility(0);
	}

	public PosterLoadListener(FenvoTraFragment fenvoTraFragment) {
		this.fragment = fenvoTraFragment;
	}
}
