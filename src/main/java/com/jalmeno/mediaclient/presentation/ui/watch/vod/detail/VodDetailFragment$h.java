package com.jalmeno.mediaclient.presentation.ui.watch.vod.detail;

import stdlib.Lazy;

import O9.Intrinsics;
import O9.LambdaBase;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import functional.Function0;

/**
 * Returns the owner's ViewModelStore. The first call resolves ownerLazy, so the owner is looked up
 * no earlier than the first store request.
 */
public final class VodDetailFragment$h extends LambdaBase implements Function0 {
    public final Object ownerLazy;

    public VodDetailFragment$h(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
