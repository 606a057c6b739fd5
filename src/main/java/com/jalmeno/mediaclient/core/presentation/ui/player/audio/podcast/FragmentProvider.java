package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import O9.q_2;

/**
 * Returns the same fragment on every call.
 */
public final class FragmentProvider extends q_2 implements N9.a_2 {
    public final PlayerPodcastFragment fragment;

    public FragmentProvider(PlayerPodcastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return fragment;
    }
}
