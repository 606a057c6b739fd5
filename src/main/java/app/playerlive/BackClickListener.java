/*
 * Click handler that makes a view act like the system back button for the live player fragment.
 */
package app.playerlive;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;

public final class BackClickListener implements View.OnClickListener {
    public final PlayerLiveFragment fragment;

    public BackClickListener(PlayerLiveFragment playerLiveFragment) {
        this.fragment = playerLiveFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty<Object>[] propertyDelegates = PlayerLiveFragment.propertyDelegates;
        PlayerLiveFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        fragment.requireActivity().onBackPressed();
    }
}
