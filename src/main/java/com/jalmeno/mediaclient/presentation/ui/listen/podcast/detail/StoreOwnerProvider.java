package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import functional.Function0;

import O9.LambdaBase;

import androidx.lifecycle.Z_2;

public final class StoreOwnerProvider extends LambdaBase implements Function0 {
    public final FragmentProvider provider;

    @Override
    public final Object invoke() {
        // Casts to Z_2. Every call returns the same fragment held by the provider.
        return (Z_2) this.provider.invoke();
    }

    public StoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }
}
