/*
 * Updates the about toggle from a Boolean state. It marks the text view as selected, picks the
 * arrow icon, and hands the show-more and show-less strings plus an icon callback to
 * ExpandToggle.update.
 */
package app.events;

import extensions.ExpandToggle;
import com.jalmeno.mediaclient.core.databinding.FragmentPlayerPodcastBinding;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ShowMoreToggleHandler implements Function1 {
    public final FragmentPlayerPodcastBinding binding;

    public ShowMoreToggleHandler(PlayerPodcastFragment playerPodcastFragment, FragmentPlayerPodcastBinding fragmentPlayerPodcastBinding) {
        this.binding = fragmentPlayerPodcastBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        KProperty<Object>[] properties = PlayerPodcastFragment.PROPERTIES;
        MaterialTextView materialTextView = binding.lPlayerBottomAction.aboutToggleAction;
        materialTextView.setSelected(booleanValue);
        // true selects the down arrow and false the up arrow; ExpandToggle receives the inverted
        // flag, and the chosen icon is applied through ShowMoreDrawableUpdater.
        int i = booleanValue ? R.drawable.ic_player_arrow_down : R.drawable.ic_player_arrow_up;
        ExpandToggle.update(materialTextView, !booleanValue, R.string.action_show_more, R.string.action_show_less, new ShowMoreDrawableUpdater(materialTextView, i));
        return Unit.INSTANCE;
    }
}
