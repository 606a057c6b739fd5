package com.jalmeno.mediaclient.core.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The TV player's inline player block (lPlayerLayout): the player view, the channel-loading
 * spinner, the channel list, the program title and the provider block. Built by
 * PlayerTvBindFunction.
 */
public final class PlayerLayoutBinding {
    @NonNull
    public final ProviderBlockBinding providerBlock;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RecyclerView networksRecycler;

    @NonNull
    public final MaterialTextView title;

    public PlayerLayoutBinding(@NonNull ProviderBlockBinding providerBlock, @NonNull ProgressBar progressBar,
            @NonNull PlayerView playerView, @NonNull RecyclerView networksRecycler, @NonNull MaterialTextView title) {
        this.providerBlock = providerBlock;
        this.progressBar = progressBar;
        this.playerView = playerView;
        this.networksRecycler = networksRecycler;
        this.title = title;
    }
}
