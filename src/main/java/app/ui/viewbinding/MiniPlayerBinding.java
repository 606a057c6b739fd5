/*
 * Holds the MiniPlayer's child views as typed fields; the constructor only stores what it is given
 * and performs no lookups. The MiniPlayer itself is the root, so whoever builds this binding
 * passes the MiniPlayer as rootView together with its children.
 */
package app.ui.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalmeno.mediaclient.core.presentation.ui.player.MiniPlayer;

/**
 * Child views of the audio MiniPlayer: close and play icons, the two thumbnails and the summary.
 */
public final class MiniPlayerBinding implements ViewBinding {
    @NonNull
    public final MiniPlayer rootView;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final AppCompatImageView play;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final AppCompatImageView thumbnailLarge;
    @NonNull
    public final MaterialTextView summary;

    public MiniPlayerBinding(@NonNull MiniPlayer rootView, @NonNull AppCompatImageView close, @NonNull AppCompatImageView play,
            @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageView thumbnailLarge, @NonNull MaterialTextView summary) {
        this.rootView = rootView;
        this.close = close;
        this.play = play;
        this.thumbnail = thumbnail;
        this.thumbnailLarge = thumbnailLarge;
        this.summary = summary;
    }

    /**
     * Widens the MiniPlayer root to View, as ViewBinding requires; callers that need MiniPlayer
     * methods can read rootView instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
