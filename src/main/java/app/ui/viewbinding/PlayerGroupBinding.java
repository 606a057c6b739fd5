/*
 * Keeps a PlayerView, title and subtitle texts, and a ConstraintLayout Group, whose visibility
 * setting applies to every view it references. The root is the player's parent.
 */
package app.ui.viewbinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class PlayerGroupBinding implements ViewBinding {
    @NonNull
    public final Group group;

    @NonNull
    public final PlayerView player;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * All four views are given by the caller and stored as they are.
     */
    public PlayerGroupBinding(@NonNull Group group,
            @NonNull PlayerView player, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText) {
        this.group = group;
        this.player = player;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    /** The view holding these children (the binding is built from them, not from a root). */
    @Override
    @NonNull
    public View getRoot() {
        // Returns null if the player is not attached to any parent.
        return (View) player.getParent();
    }
}
