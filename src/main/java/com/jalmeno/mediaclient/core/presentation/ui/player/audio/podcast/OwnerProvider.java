package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import O9.q_2;

import androidx.lifecycle.Z_2;

/**
 * Hands back the fragment from FragmentProvider, cast to Z_2.
 */
public final class OwnerProvider extends q_2 implements N9.a_2 {
    public final FragmentProvider fragmentProvider;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object d() {
        return (Z_2) fragmentProvider.d();
    }
}
