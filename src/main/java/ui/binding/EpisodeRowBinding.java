/*
 * Holds the eight views of one episode row so callers reach them as fields rather than by looking
 * them up. The constructor only stores what it is given; it checks nothing and looks up nothing,
 * so the caller must supply every view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout row_mive_dor_list_episode: one episode of the recent-downloads strip
 * (cover, listened badge, playback progress, date and title).
 */
public final class EpisodeRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView coverImage;
    public final ImageView badgeIcon;
    public final ProgressBar progressBar;
    public final TextView badgeText;
    public final TextView progressText;
    public final MaterialTextView dateText;
    public final MaterialTextView titleText;

    /**
     * Arguments come in a different order from the fields: badgeIcon comes before coverImage. An
     * AppCompatImageView is also an ImageView, so passing the two image views the wrong way round
     * still compiles.
     */
    public EpisodeRowBinding(ConstraintLayout root, ImageView badgeIcon, AppCompatImageView coverImage, ProgressBar progressBar, TextView badgeText, TextView progressText, MaterialTextView dateText, MaterialTextView titleText) {
        this.rootView = root;
        this.coverImage = coverImage;
        this.badgeIcon = badgeIcon;
        this.progressBar = progressBar;
        this.badgeText = badgeText;
        this.progressText = progressText;
        this.dateText = dateText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        // Returned as a plain View, so callers that need ConstraintLayout methods use rootView
        // directly.
        return rootView;
    }
}
