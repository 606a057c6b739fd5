/*
 * Deferred action that sets one drawable resource at the end side of a text view when invoked; the
 * view and resource id are captured at construction.
 */
package app.livestream;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;
import com.google.android.material.textview.MaterialTextView;

public final class DrawableToggleAction implements kotlin.jvm.functions.Function0 {
    public final int drawableRes;
    public final MaterialTextView toggleView;

    public DrawableToggleAction(MaterialTextView materialTextView, int n) {
        this.toggleView = materialTextView;
        this.drawableRes = n;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        final MaterialTextView materialTextView = this.toggleView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialTextView, "$this_updateAboutToggleAction");
        // The relative variant places the icon at the end side in both layout directions. Passing
        // 0 for the other three sides clears them, so calling this again with another id swaps the
        // icon.
        materialTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, this.drawableRes, 0);
        return kotlin.Unit.INSTANCE;
    }
}
