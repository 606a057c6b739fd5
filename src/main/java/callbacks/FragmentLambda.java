/*
 * Renders live player updates onto the live player fragment. A Media2 update fills the card's
 * titles, the about text and the thumbnail, and sets the play button from its isPlaying flag. Idle
 * and Stopped updates turn the button off, and any other update changes nothing.
 */
package callbacks;

import app.media.intents.PlayerUpdate;
import app.ui.viewbinding.MotionAboutBinding;
import app.ui.viewbinding.PlayerLiveContentBinding;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;

import state.LiveStateViewModel;

/**
 * The live audio player's state renderer (kind 1, the only one the tree uses): the playing item's
 * titles, summary and art, and the play/stop button.
 */
public final class FragmentLambda implements LiveStateViewModel {
    public final Object target;
    public final int kind;

    public FragmentLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onState(Object state) {
        // target is cast without checking kind, so it must be a PlayerLiveFragment.
        PlayerLiveFragment fragment = (PlayerLiveFragment) target;
        if (state instanceof PlayerUpdate.Media2) {
            MediaModel media = ((PlayerUpdate.Media2) state).data;
            MotionAboutBinding binding = fragment.getBinding2();
            PlayerLiveContentBinding card = binding.card;
            card.title.setText(media.title);
            card.subtitle.setText(media.subtitle);
            binding.titleText.setText(media.summary);
            // The large bitmap is preferred over the small one; when both are null, the thumbnail
            // keeps the image it already had.
            if (media.imageBitmapLarge != null || media.imageBitmap != null) {
                card.thumbnail.setImageBitmap(media.imageBitmapLarge != null ? media.imageBitmapLarge : media.imageBitmap);
            }
            fragment.updatePlayButton(media.isPlaying);
        } else if (state instanceof PlayerUpdate.Idle || state instanceof PlayerUpdate.Stopped) {
            fragment.updatePlayButton(false);
        }
    }
}
