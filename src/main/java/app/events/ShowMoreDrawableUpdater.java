/*
 * Callback that sets one icon on the end edge of a text view; ShowMoreToggleHandler passes it to
 * ExpandToggle.update with an up or down arrow.
 */
package app.events;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShowMoreDrawableUpdater implements Function0 {
    public final int iconRes;
    public final MaterialTextView textView;

    public ShowMoreDrawableUpdater(MaterialTextView materialTextView, int i) {
        this.textView = materialTextView;
        this.iconRes = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        AppCompatTextView appCompatTextView = textView;
        Intrinsics.checkNotNullParameter(appCompatTextView, "$this_updateAboutToggleAction");
        // Relative placement puts the icon on the end edge, so it follows right-to-left layouts;
        // the zeros leave no drawable at the start, top or bottom.
        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0);
        return Unit.INSTANCE;
    }
}
