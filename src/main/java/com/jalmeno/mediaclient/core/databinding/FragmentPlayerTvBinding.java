/*
 * Holds the views of the TV player screen, stored by the constructor as given and reached by
 * field. The inline player block and the about section are bindings of their own, so the player
 * view is reached as playerLayout.playerView and the provider block one level further, as
 * playerLayout.providerBlock.
 */
package com.jalmeno.mediaclient.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.viewbinding.AboutSectionBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The TV player screen (layout fragment_player_tv, a MotionLayout root): the header's back icon
 * and channel logo, the about section, the inline player block, the program subtitle and summary.
 * Built by PlayerTvBindFunction.
 */
public final class FragmentPlayerTvBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView headerIcon;

    @NonNull
    public final AppCompatImageView headerTitle;

    @NonNull
    public final AboutSectionBinding aboutSection;

    @NonNull
    public final PlayerLayoutBinding playerLayout;

    @NonNull
    public final MotionLayout motionRoot;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView summaryView;

    @NonNull
    public final View bottomBackground;

    /**
     * Arguments are stored in the order given, with no lookup or check; headerTitle is an image
     * view, not text.
     */
    public FragmentPlayerTvBinding(@NonNull AppCompatImageView headerIcon, @NonNull AppCompatImageView headerTitle,
            @NonNull AboutSectionBinding aboutSection, @NonNull PlayerLayoutBinding playerLayout,
            @NonNull MotionLayout motionRoot, @NonNull MaterialTextView subtitle,
            @NonNull MaterialTextView summaryView, @NonNull View bottomBackground) {
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.aboutSection = aboutSection;
        this.playerLayout = playerLayout;
        this.motionRoot = motionRoot;
        this.subtitle = subtitle;
        this.summaryView = summaryView;
        this.bottomBackground = bottomBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unlike the podcast binding, the root comes back typed as View, so callers that need the
        // MotionLayout use the motionRoot field.
        return motionRoot;
    }
}
