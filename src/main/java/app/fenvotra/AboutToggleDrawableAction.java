/*
 * Deferred action that sets one end-side compound drawable on a captured text view and clears the
 * start, top and bottom drawables. Invoking it returns Unit, so it can serve as a Kotlin
 * no-argument function.
 */
package app.fenvotra;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;
import com.google.android.material.textview.MaterialTextView;

public final class AboutToggleDrawableAction implements Function0 {
	public final MaterialTextView textView;
	public final int drawableEnd;

	public AboutToggleDrawableAction(MaterialTextView materialTextView, int drawableEnd) {
		this.textView = materialTextView;
		this.drawableEnd = drawableEnd;
	}

	@Override
	public final Object invoke() {
		KProperty[] properties = FenvoTraFragment.delegatedProperties;
		AppCompatTextView appCompatTextView = this.textView;
		int drawableEnd = this.drawableEnd;
		Intrinsics.checkNotNullParameter(appCompatTextView, "$this_updateAboutToggleAction");
		// The relative variant puts the drawable on the left in right-to-left layouts. Each zero
		// resource id leaves that side with no drawable.
		appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableEnd, 0);
		return Unit.INSTANCE;
	}
}
