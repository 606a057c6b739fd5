/*
 * Supplies the ViewModelStore for FeaturedMvpdFragment's view model by reading the shared owner
 * lazy. That lazy resolves to the fragment itself, so the view model lives in the fragment's own
 * store and is cleared with the fragment, not with the activity.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue()).getViewModelStore();
        // A null store becomes an exception naming owner.viewModelStore instead of reaching the
        // view model machinery.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
	
	public final Object ownerLazy;
}
