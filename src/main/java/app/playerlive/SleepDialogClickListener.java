/*
 * Click handler that opens the sleep dialog from the live player through the navigation action
 * defined for that move.
 */
package app.playerlive;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;

import app.ui.common.Messages;

import com.jalmeno.mediaclient.R;

public final class SleepDialogClickListener implements View.OnClickListener {
    public final PlayerLiveFragment fragment;

    public SleepDialogClickListener(PlayerLiveFragment playerLiveFragment) {
        this.fragment = playerLiveFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
        PlayerLiveFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Messages.navigate receives the action id first and the fragment second; the clicked view
        // is ignored.
        Messages.navigate(R.id.action_player_live_to_sleep_dialog, fragment);
    }
}
