package app.ui.viewbinding;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.View;

/**
 * Pairs a PlayerView with its caption text. PlayerDetailBinding uses it as its nested player
 * binding.
 */
public final class PlayerCaptionBinding implements ViewBinding {
    @NonNull
    public final PlayerView player;

    @NonNull
    public final MaterialTextView caption;

    public PlayerCaptionBinding(@NonNull PlayerView player,
            @NonNull MaterialTextView caption) {
        this.player = player;
        this.caption = caption;
    }


    /** The view holding these children (the binding is built from them, not from a root). */
    @Override
    @NonNull
    public View getRoot() {
        return (View) player.getParent();
    }
}
