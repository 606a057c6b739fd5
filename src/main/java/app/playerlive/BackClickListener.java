package app.playerlive;

import O9.p_2;

import android.view.View;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;

/**
 * Back control of the live player.
 */
public final class BackClickListener implements View.OnClickListener {
    public final PlayerLiveFragment fragment;

    public BackClickListener(PlayerLiveFragment playerLiveFragment) {
        this.fragment = playerLiveFragment;
    }

    @Override
    public final void onClick(View view) {
        U9.f_2<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
        PlayerLiveFragment fragment = this.fragment;
        p_2.f(fragment, "this$0");
        // Goes through onBackPressed, so the back handling it dispatches to also runs. The clicked
        // view is not used.
        fragment.d0().onBackPressed();
    }
}
