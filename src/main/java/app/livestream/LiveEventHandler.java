/*
 * Reacts to streaming-state changes for the live player. It looks up the state in the fragment's
 * switch map, then either closes the player, with or without a toast, or starts loading ads.
 */
package app.livestream;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

import app.model.StreamingState;
import com.jalmeno.mediaclient.R;
import app.media.intents.ScreenIntent;
import app.ui.common.Messages;

public final class LiveEventHandler implements kotlin.jvm.functions.Function1 {
    public final PlayerLiveStreamFragment fragment;

    public LiveEventHandler(PlayerLiveStreamFragment playerLiveStreamFragment) {
        this.fragment = playerLiveStreamFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StreamingState liveEventType = (StreamingState)obj;
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        // A null state becomes -1, which matches no branch. Any mapped value other than 1 to 4 is
        // also ignored, and the method just returns Unit.
        int n = liveEventType == null ? -1 : PlayerLiveStreamFragment.EnumSwitchMap.$SwitchMap$app$model$StreamingState[liveEventType.ordinal()];
        PlayerLiveStreamFragment fragment = this.fragment;

        // Cases 1 and 2 tell the user the event changed before closing the player.
        if (n == 1 || n == 2) {
            // Both closing branches clear channels through the view model before calling finish on
            // the activity.
            fragment.getViewModel().dispatch(ScreenIntent.ClearChannels.INSTANCE);
            int player_live_event_changed = R.string.player_live_event_changed;
            String string = fragment.requireContext().getString(player_live_event_changed);
            Messages.showToast(fragment, string, 1);
            fragment.requireActivity().finish();
        } else if (n == 3) {
            fragment.getViewModel().dispatch(ScreenIntent.ClearChannels.INSTANCE);
            fragment.requireActivity().finish();
        } else if (n == 4) {
            // Case 4 leaves the player open and only starts loading ads.
            fragment.loadAds();
        }
        return kotlin.Unit.INSTANCE;
    }
}
