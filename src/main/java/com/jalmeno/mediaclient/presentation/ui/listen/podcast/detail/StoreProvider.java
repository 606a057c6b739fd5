package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import functional.Function0;

import lazy.Lazy;

import O9.LambdaBase;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.Z_2;

public final class StoreProvider extends LambdaBase implements Function0 {
    public final Object ownerLazy;

    @Override
    public final Object invoke() {
        // The owner is read through the lazy on every call, so nothing is resolved until the store
        // is actually needed.
        Y_2 store = ((Z_2) ((Lazy) this.ownerLazy).getValue()).n();
        return store;
    }

    public StoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
