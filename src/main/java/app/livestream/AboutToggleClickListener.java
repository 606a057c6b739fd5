package app.livestream;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

import app.ui.viewbinding.PlayerDetailBinding;

/**
 * The about section's show more/less toggle of the live-stream player: the selected state says
 * whether the event's details are shown; the label and the end arrow follow it, and hiding fades
 * the details out before they are set to GONE.
 */
public final class AboutToggleClickListener implements View.OnClickListener {
    public final PlayerLiveStreamFragment fragment;
    public final PlayerDetailBinding binding;

    public AboutToggleClickListener(PlayerLiveStreamFragment fragment, PlayerDetailBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        boolean show = !view.isSelected();
        view.setSelected(show);
        MaterialTextView toggle = binding.header.aboutToggleAction;
        toggle.setText(show ? R.string.action_show_less : R.string.action_show_more);
        new DrawableToggleAction(toggle, show ? R.drawable.ic_player_arrow_up : R.drawable.ic_player_arrow_down).invoke();
        LinearLayout details = binding.container;
        details.animate().cancel();
        if (show) {
            details.setAlpha(1f);
            details.setVisibility(View.VISIBLE);
        } else {
            details.animate().alpha(0f).setListener(new HideOnAnimationEndListener(details));
        }
    }
}
