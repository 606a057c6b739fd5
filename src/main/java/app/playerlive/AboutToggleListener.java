/*
 * Reacts to a boolean, delivered boxed as the single Function1 argument, by updating the about
 * section's toggle view. It sets the view's selected state and its arrow drawable, and passes both
 * label string ids to ExpandToggle.update.
 */
package app.playerlive;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ui.viewbinding.MotionAboutBinding;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;
import com.google.android.material.textview.MaterialTextView;

import extensions.ExpandToggle;

import com.jalmeno.mediaclient.R;

public final class AboutToggleListener implements Function1 {
    public final MotionAboutBinding binding;

    /**
     * The fragment argument is not stored; only the binding is kept for later calls.
     */
    public AboutToggleListener(PlayerLiveFragment playerLiveFragment, MotionAboutBinding motionAboutBinding) {
        this.binding = motionAboutBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        kotlin.reflect.KProperty<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
        MotionAboutBinding motionAboutBinding = this.binding;
        MaterialTextView aboutToggle = motionAboutBinding.about.aboutToggleAction;
        aboutToggle.setSelected(booleanValue);
        // Example: true selects the view and picks the down arrow, and update then receives false;
        // false picks the up arrow and passes true.
        int drawableRes = booleanValue ? R.drawable.ic_player_arrow_down : R.drawable.ic_player_arrow_up;
        int showMoreRes = R.string.action_show_more;
        int showLessRes = R.string.action_show_less;
        ExpandToggle.update(aboutToggle, !booleanValue, showMoreRes, showLessRes, new AboutToggleAction(aboutToggle, drawableRes));
        return Unit.INSTANCE;
    }
}
