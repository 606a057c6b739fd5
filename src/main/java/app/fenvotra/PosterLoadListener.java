/*
 * Glide request listener that shows the poster image when a load succeeds and hides it when the
 * load fails. Both callbacks return false, so Glide still handles the result as usual by putting
 * the image or its error drawable into the target.
 */
package app.fenvotra;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

public final class PosterLoadListener
		implements com.bumptech.glide.request.RequestListener<Drawable> {
	public final FenvoTraFragment fragment;

	@Override
	public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
		KProperty[] properties = FenvoTraFragment.delegatedProperties;
		FenvoTraFragment t = this.fragment;
		Intrinsics.checkNotNullParameter(target, "target");
		// 8 is View.GONE, so a failed poster leaves no blank gap in the layout.
		t.getBinding().posterImage.setVisibility(8);
		return false;
	}

	@Override
	public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
		KProperty[] properties = FenvoTraFragment.delegatedProperties;
		FenvoTraFragment t = this.fragment;
		Intrinsics.checkNotNullParameter(model, "model");
		Intrinsics.checkNotNullParameter(dataSource, "dataSource");
		// 0 is View.VISIBLE, so a view hidden by an earlier failure reappears on the next success.
		t.getBinding().posterImage.setVisibility(0);
		return false;
	}

	public PosterLoadListener(FenvoTraFragment fenvoTraFragment) {
		this.fragment = fenvoTraFragment;
	}
}
