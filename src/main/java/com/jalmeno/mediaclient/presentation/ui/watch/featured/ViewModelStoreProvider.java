/*
 * Supplies the ViewModelStore for a view model by resolving the lazily held owner on each call and
 * returning that owner's store.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider
        extends Lambda implements Function0 {
    public final Object owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ((Lazy) owner).getValue()).getViewModelStore();
        // Fails with an exception naming owner.viewModelStore if the owner returns null, rather
        // than passing null on.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }

}
