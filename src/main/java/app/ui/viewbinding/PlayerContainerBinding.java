/*
 * Exposes one PlayerView through the playerView field under the BindingHolder type and holds no
 * other view.
 */
package app.ui.viewbinding;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import binding.BindingHolder;

public final class PlayerContainerBinding implements BindingHolder {
    @NonNull
    public final PlayerView playerView;

    public PlayerContainerBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
        this.playerView = playerView;
    }

}
