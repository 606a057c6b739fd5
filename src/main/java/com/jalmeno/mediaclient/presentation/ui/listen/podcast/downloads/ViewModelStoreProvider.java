/*
 * Returns the ViewModelStore of the owner held in the Lazy, resolving that owner on first use.
 * DownloadsFragment passes it as the store provider, so DownloadsViewModel lives in the fragment's
 * store.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object $ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) this.$ownerLazy).getValue()).getViewModelStore();
        // A null store from the owner fails here, before any ViewModel lookup runs against it.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
