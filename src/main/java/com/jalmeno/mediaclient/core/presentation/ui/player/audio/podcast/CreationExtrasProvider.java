package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import A9.h_2;

import O9.q_2;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.o_2;

public final class CreationExtrasProvider extends q_2 implements N9.a_2 {
    public final Object ownerLazy;

    public CreationExtrasProvider(h_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object d() {
        Z_2 value = (Z_2) ((h_2) ownerLazy).getValue();
        o0.a_2 extras = null;
        o_2 owner;
        if (value instanceof o_2) {
            owner = (o_2) value;
        } else {
            owner = null;
        }
        if (owner != null) {
            extras = owner.j();
        }
        if (extras == null) {
            return o0.a_2.a_3.b;
        }
        return extras;
    }
}
