/*
 * Kotlin no-argument callback that puts one drawable at the end of a text view;
 * AboutToggleListener builds one per change of the toggle and hands it to ExpandToggle.update.
 */
package app.playerlive;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;
import com.google.android.material.textview.MaterialTextView;

public final class AboutToggleAction implements Function0 {
    public final int drawableRes;
    public final MaterialTextView textView;

    public AboutToggleAction(MaterialTextView materialTextView, int drawableRes) {
        this.textView = materialTextView;
        this.drawableRes = drawableRes;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KProperty<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
        AppCompatTextView appCompatTextView = this.textView;
        Intrinsics.checkNotNullParameter(appCompatTextView, "$this_updateAboutToggleAction");
        // Zero for start, top and bottom clears those slots, so after this call only the end
        // drawable shows, sized by its intrinsic bounds.
        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, this.drawableRes, 0);
        return Unit.INSTANCE;
    }
}
