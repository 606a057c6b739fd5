/*
 * Supplies the ViewModelStore for the fragment's view model by forcing the shared owner Lazy and
 * asking that owner for its store. The view model lazy calls it when the view model is first read,
 * and the not-null check throws instead of passing a null store on.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.upcoming;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class UpcomingLiveFragment$d extends Lambda implements Function0 {
    public final Object ownerLazy;

    public UpcomingLiveFragment$d(Lazy ownerLazy) {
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
