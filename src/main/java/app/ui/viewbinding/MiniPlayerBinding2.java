/*
 * Holds the parts of a mini player: the MiniPlayer view as root, a PlayerView for playback, a
 * title text, and close and expand icons. Every view is passed in ready-made, and getRoot hands
 * the MiniPlayer back typed as View.
 */
package app.ui.viewbinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.MiniPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MiniPlayerBinding2 implements ViewBinding {
    @NonNull
    public final MiniPlayer rootView;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatImageView expandIcon;

    @NonNull
    public final PlayerView player;

    @NonNull
    public final MaterialTextView title;

    /**
     * Parameters map one-to-one onto the fields of the same name; no lookup or validation runs.
     */
    public MiniPlayerBinding2(@NonNull MiniPlayer rootView,
            @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView expandIcon,
            @NonNull PlayerView player, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.expandIcon = expandIcon;
        this.player = player;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
