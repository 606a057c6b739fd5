package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import A9.h_2;

import O9.p_2;
import O9.q_2;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.Z_2;

/**
 * Looks up the store on the lazily resolved owner each time it is called.
 */
public final class ViewModelStoreProvider extends q_2 implements N9.a_2 {
    public final Object ownerLazy;

    public ViewModelStoreProvider(h_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object d() {
        Z_2 owner = (Z_2) ((h_2) ownerLazy).getValue();
        Y_2 viewModelStore = owner.n();
        p_2.e(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
