/*
 * Toggles the captions setting when the captions button is tapped, then refreshes that button's
 * icon and spoken description to match the new state. CaptionsController creates one listener per
 * bound button and shares its lazily resolved PlaybackController with it.
 */
package player.controls;

import android.view.View;
import android.widget.ImageButton;

import app.player.PlaybackController;

import kotlin.jvm.internal.Intrinsics;

import com.jalmeno.mediaclient.R;

public final class CaptionsClickListener implements View.OnClickListener {
    public final CaptionsController owner;
    public final ImageButton captionsButton;

    public CaptionsClickListener(CaptionsController captionsController, ImageButton imageButton) {
        this.owner = captionsController;
        this.captionsButton = imageButton;
    }

    @Override
    public final void onClick(View view) {
        CaptionsController captionsController = this.owner;
        // checkNotNullParameter throws if either captured field is null, so the listener must be
        // built with both a controller and a button.
        Intrinsics.checkNotNullParameter(captionsController, "this$0");
        ImageButton imageButton = this.captionsButton;
        Intrinsics.checkNotNullParameter(imageButton, "$this_run");
        // Reading settings resolves the lazy once, so every later read here sees the same
        // PlaybackController instance.
        kotlin.Lazy settings = captionsController.settings;
        ((PlaybackController) settings.getValue()).setCaptionsEnabled(!((PlaybackController) settings.getValue()).isCaptionsEnabled());
        // The icon and description re-read isCaptionsEnabled after the toggle. The "on" icon goes with the
        // "disable" description.
        imageButton.setImageResource(((PlaybackController) settings.getValue()).isCaptionsEnabled() ? R.drawable.ic_player_captions_on : R.drawable.ic_player_captions_off);
        imageButton.setContentDescription(captionsController.fragment.getString(((PlaybackController) settings.getValue()).isCaptionsEnabled() ? R.string.generic_disable_closed_captions_content_description : R.string.generic_enable_closed_captions_content_description));
    }
}
