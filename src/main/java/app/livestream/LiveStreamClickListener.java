/*
 * Click listener that navigates back from the live player fragment through the Messages helper,
 * whatever view was clicked.
 */
package app.livestream;

import android.view.View;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;

import app.ui.common.Messages;

public final class LiveStreamClickListener implements View.OnClickListener {
    public final PlayerLiveStreamFragment fragment;

    public LiveStreamClickListener(PlayerLiveStreamFragment playerLiveStreamFragment) {
        this.fragment = playerLiveStreamFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty[] array = PlayerLiveStreamFragment.delegatedProperties;
        PlayerLiveStreamFragment fragment = this.fragment;
        // Fails fast with an exception naming this$0 if the listener was built with a null
        // fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        Messages.navigateBack(fragment);
    }
}
