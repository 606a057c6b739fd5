package app.ui.viewbinding;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import android.view.View;

/**
 * Holds the single PlayerView of a layout whose root is itself a PlayerView.
 */
public final class PlayerViewBinding implements ViewBinding {
    @NonNull
    public final PlayerView playerView;

    public PlayerViewBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
        this.playerView = playerView;
    }


    /** The view holding these children (the binding is built from them, not from a root). */
    @Override
    @NonNull
    public View getRoot() {
        return playerView;
    }
}
