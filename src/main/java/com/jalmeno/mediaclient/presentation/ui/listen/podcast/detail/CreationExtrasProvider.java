package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import creation.CreationExtras;

import functional.Function0;

import lazy.Lazy;

import O9.LambdaBase;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.o_2;

public final class CreationExtrasProvider extends LambdaBase implements Function0 {
    public final Object ownerLazy;

    /**
     * Never returns null. When the owner is not an o_2, or its j() returns null,
     * CreationExtras.Empty is used instead.
     */
    @Override
    public final Object invoke() {
        Z_2 owner = (Z_2) ((Lazy) this.ownerLazy).getValue();
        boolean hasDefaults = owner instanceof o_2;
        CreationExtras extras = null;
        o_2 extrasOwner;
        if (hasDefaults) {
            extrasOwner = (o_2) owner;
        } else {
            extrasOwner = null;
        }
        if (extrasOwner != null) {
            extras = extrasOwner.j();
        }
        if (extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
