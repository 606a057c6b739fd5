/*
 * Wraps a single PlayerView under the BindingHolder type and gives access to it through the
 * playerView field.
 */
package app.ui.viewbinding;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import binding.BindingHolder;

public final class PlayerPanelBinding implements BindingHolder {
    @NonNull
    public final PlayerView playerView;

    public PlayerPanelBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
        this.playerView = playerView;
    }

}
