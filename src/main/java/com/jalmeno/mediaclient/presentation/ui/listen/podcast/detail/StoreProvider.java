/*
 * Supplies the ViewModelStore for the detail view model by resolving the shared ownerLazy and
 * asking that owner for its store. As with CreationExtrasProvider, the owner is resolved when
 * invoke runs, not when this object is constructed.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreProvider extends Lambda implements Function0 {
    public final Object ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
        return store;
    }

    public StoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
