/*
 * Holds an episode row's views as final fields set once by the constructor, so code that shows an
 * episode reads them directly; getRoot hands back the ConstraintLayout row.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;

/**
 * View binding of layout row_podcast_detail_episode: one episode of the podcast detail list.
 */
public final class EpisodeItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton playButton;
    public final ImageView listenedIcon;
    public final ProgressBar progressBar;
    public final ToggleDownloadView downloadToggle;
    public final TextView listenedLabel;
    public final TextView progressText;
    public final MaterialTextView dateText;
    public final AppCompatImageView deleteButton;
    public final MaterialTextView expandButton;
    public final MaterialTextView summaryText;
    public final MaterialTextView titleText;
    public final View divider;

    /**
     * Arguments are positional and several share a type (four MaterialTextView, two TextView), so
     * swapping two of them still compiles but wires the wrong view; keep the call's order matched
     * to these fields.
     */
    public EpisodeItemBinding(ConstraintLayout root, MaterialButton playButton, ImageView listenedIcon, ProgressBar progressBar, ToggleDownloadView downloadToggle, TextView listenedLabel, TextView progressText, MaterialTextView dateText, AppCompatImageView deleteButton, MaterialTextView expandButton, MaterialTextView summaryText, MaterialTextView titleText, View divider) {
        this.root = root;
        this.playButton = playButton;
        this.listenedIcon = listenedIcon;
        this.progressBar = progressBar;
        this.downloadToggle = downloadToggle;
        this.listenedLabel = listenedLabel;
        this.progressText = progressText;
        this.dateText = dateText;
        this.deleteButton = deleteButton;
        this.expandButton = expandButton;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Declared as View, not ConstraintLayout, so callers needing layout methods read root instead
     * of casting.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
