package app.ui.viewbinding;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import binding.BindingHolder;

/**
 * Holds the single PlayerView of a layout whose root is itself a PlayerView.
 */
public final class PlayerViewBinding implements BindingHolder {
    @NonNull
    public final PlayerView playerView;

    public PlayerViewBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
        this.playerView = playerView;
    }

}
