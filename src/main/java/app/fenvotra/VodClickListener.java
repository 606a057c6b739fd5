/*
 * Click listener that passes the captured fragment to Messages.onVodClick and ignores the clicked
 * view.
 */
package app.fenvotra;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

import app.ui.common.Messages;

public final class VodClickListener
		implements View.OnClickListener {
	public final FenvoTraFragment fragment;

	@Override
	public final void onClick(View view) {
		KProperty[] properties = FenvoTraFragment.delegatedProperties;
		FenvoTraFragment t = this.fragment;
		// Throws at once if the listener was built with a null fragment.
		Intrinsics.checkNotNullParameter(t, "this$0");
		Messages.onVodClick(t);
	}

	public VodClickListener(FenvoTraFragment fenvoTraFragment) {
		this.fragment = fenvoTraFragment;
	}
}
