/*
 * Returns the same PlayerPodcastFragment on every invoke, giving the lazy owner chain a
 * zero-argument source for the fragment.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final PlayerPodcastFragment fragment;

    public FragmentProvider(PlayerPodcastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
