/*
 * Returns the ViewModelStore of the owner held in a lazy, resolving that owner on the first call.
 * PodcastFragment's view model lazy uses it to decide where the view model is stored. A null store
 * fails the check with the message owner.viewModelStore.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Object ownerLazy;

    public ViewModelStoreProvider(Lazy param) {
        super(0);
        this.ownerLazy = param;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ((Lazy)ownerLazy).getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
