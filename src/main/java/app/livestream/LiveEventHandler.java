package app.livestream;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

import model.LiveEventType;
import resources.Strings;
import app.media.intents.ScreenIntent;
import util.Messages;

public final class LiveEventHandler implements N9.l_2 {
    public final PlayerLiveStreamFragment fragment;

    public LiveEventHandler(PlayerLiveStreamFragment playerLiveStreamFragment) {
        this.fragment = playerLiveStreamFragment;
    }

    @Override
    public final Object b(Object obj) {
        LiveEventType liveEventType = (LiveEventType)obj;
        U9.f_2<Object>[] array = PlayerLiveStreamFragment.delegatedProperties;
        // A null event maps to -1, which matches no branch, so nothing happens. Switch-map values
        // 1 to 4 pick the actions below.
        int n = liveEventType == null ? -1 : PlayerLiveStreamFragment.EnumSwitchMap.$SwitchMap$model$LiveEventType[liveEventType.ordinal()];
        PlayerLiveStreamFragment fragment = this.fragment;

        // Cases 1 and 2 tell the user the event changed before closing the player.
        if (n == 1 || n == 2) {
            fragment.getViewModel().handleIntent(ScreenIntent.ClearChannels.INSTANCE);
            int player_live_event_changed = Strings.player_live_event_changed;
            String string = fragment.f0().getString(player_live_event_changed);
            Messages.showToast(fragment, string, 1);
            fragment.d0().finish();
        } else if (n == 3) {
            fragment.getViewModel().handleIntent(ScreenIntent.ClearChannels.INSTANCE);
            fragment.d0().finish();
        } else if (n == 4) {
            fragment.getPlayerComponent().reload(fragment);
        }
        return A9.A_2.a;
    }
}
