/*
 * Holds the podcast player's control views, stored by the constructor as given and reached by
 * field. No root view is stored, so getRoot derives it from the play control, which ties the
 * binding to where that control sits in the layout. Most controls are MaterialButtons, while play,
 * share and thumbnail are image views, so click and icon handling differ between them.
 */
package com.jalmeno.mediaclient.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;

/**
 * The podcast player's controls (the lPlayerLayout of fragment_player_podcast), built by the
 * fragment's ViewBindingFactory.
 */
public final class PlayerControlsBinding implements ViewBinding {
    @NonNull
    public final MaterialButton bPlayerPodcastForward;
    /**
     * The play control is an image view, not a MaterialButton like the other controls whose names
     * start with b.
     */
    @NonNull
    public final AppCompatImageView bPlayerPodcastPlay;
    @NonNull
    public final MaterialButton bPlayerPodcastRewind;
    @NonNull
    public final MaterialButton bPlayerPodcastSleepMode;
    @NonNull
    public final MaterialButton bPlayerPodcastSpeed;
    @NonNull
    public final AppCompatImageView ivPlayerPodcastShare;
    @NonNull
    public final AppCompatImageView ivPlayerPodcastThumbnail;
    @NonNull
    public final AppCompatSeekBar sbPlayerPodcastProgress;
    @NonNull
    public final ToggleDownloadView tdvPlayerPodcastToggle;
    @NonNull
    public final MaterialTextView tvPlayerPodcastCurrentTime;
    @NonNull
    public final MaterialTextView tvPlayerPodcastEndTime;
    @NonNull
    public final MaterialTextView tvPlayerPodcastSubtitle;
    @NonNull
    public final MaterialTextView tvPlayerPodcastTitle;

    /**
     * Thirteen views, stored in parameter order with no lookup or null check; the factory must
     * hand in views of one inflated layout.
     */
    public PlayerControlsBinding(@NonNull MaterialButton bPlayerPodcastForward, @NonNull AppCompatImageView bPlayerPodcastPlay,
            @NonNull MaterialButton bPlayerPodcastRewind, @NonNull MaterialButton bPlayerPodcastSleepMode,
            @NonNull MaterialButton bPlayerPodcastSpeed, @NonNull AppCompatImageView ivPlayerPodcastShare,
            @NonNull AppCompatImageView ivPlayerPodcastThumbnail, @NonNull AppCompatSeekBar sbPlayerPodcastProgress,
            @NonNull ToggleDownloadView tdvPlayerPodcastToggle, @NonNull MaterialTextView tvPlayerPodcastCurrentTime,
            @NonNull MaterialTextView tvPlayerPodcastEndTime, @NonNull MaterialTextView tvPlayerPodcastSubtitle,
            @NonNull MaterialTextView tvPlayerPodcastTitle) {
        this.bPlayerPodcastForward = bPlayerPodcastForward;
        this.bPlayerPodcastPlay = bPlayerPodcastPlay;
        this.bPlayerPodcastRewind = bPlayerPodcastRewind;
        this.bPlayerPodcastSleepMode = bPlayerPodcastSleepMode;
        this.bPlayerPodcastSpeed = bPlayerPodcastSpeed;
        this.ivPlayerPodcastShare = ivPlayerPodcastShare;
        this.ivPlayerPodcastThumbnail = ivPlayerPodcastThumbnail;
        this.sbPlayerPodcastProgress = sbPlayerPodcastProgress;
        this.tdvPlayerPodcastToggle = tdvPlayerPodcastToggle;
        this.tvPlayerPodcastCurrentTime = tvPlayerPodcastCurrentTime;
        this.tvPlayerPodcastEndTime = tvPlayerPodcastEndTime;
        this.tvPlayerPodcastSubtitle = tvPlayerPodcastSubtitle;
        this.tvPlayerPodcastTitle = tvPlayerPodcastTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the play control's direct parent, cast to View; this is the controls' root
        // only while the play control sits directly under it, and moving that control into a
        // nested group would change what getRoot returns.
        return (View) bPlayerPodcastPlay.getParent();
    }
}
