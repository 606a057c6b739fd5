/*
 * Holds the views of the podcast player screen so code reaches them by field instead of by id
 * lookup; the constructor only stores what it is given, and getRoot hands back the MotionLayout.
 * Two fields are bindings of their own, lPlayerBottomAction and lPlayerLayout, so their views sit
 * one level down, for example lPlayerLayout.sbPlayerPodcastProgress for the seek bar.
 */
package com.jalmeno.mediaclient.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.viewbinding.AboutTextBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The podcast player screen (fragment_player_podcast), built by the fragment's
 * ViewBindingFactory: header, the about section, the controls and the summary.
 */
public final class FragmentPlayerPodcastBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivPlayerHeaderIcon;
    @NonNull
    public final AboutTextBinding lPlayerBottomAction;
    @NonNull
    public final PlayerControlsBinding lPlayerLayout;
    @NonNull
    public final MotionLayout mlPlayerPodcastRoot;
    @NonNull
    public final MaterialTextView tvPlayerSummary;
    @NonNull
    public final View vPlayerBottomBackground;
    @NonNull
    public final View vPlayerHeaderBackground;

    /**
     * Every argument is stored as given, with no lookup or check here, so the factory must pass
     * views of one inflated layout.
     */
    public FragmentPlayerPodcastBinding(@NonNull AppCompatImageView ivPlayerHeaderIcon, @NonNull AboutTextBinding lPlayerBottomAction,
            @NonNull PlayerControlsBinding lPlayerLayout, @NonNull MotionLayout mlPlayerPodcastRoot,
            @NonNull MaterialTextView tvPlayerSummary, @NonNull View vPlayerBottomBackground,
            @NonNull View vPlayerHeaderBackground) {
        this.ivPlayerHeaderIcon = ivPlayerHeaderIcon;
        this.lPlayerBottomAction = lPlayerBottomAction;
        this.lPlayerLayout = lPlayerLayout;
        this.mlPlayerPodcastRoot = mlPlayerPodcastRoot;
        this.tvPlayerSummary = tvPlayerSummary;
        this.vPlayerBottomBackground = vPlayerBottomBackground;
        this.vPlayerHeaderBackground = vPlayerHeaderBackground;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        // Returned as MotionLayout rather than View, so callers can drive the screen's transitions
        // without a cast.
        return mlPlayerPodcastRoot;
    }
}
