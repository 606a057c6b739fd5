/*
 * Returns the ViewModelStore of a lazily resolved owner, which tells the view-model lazy where to
 * keep and find the search view model.
 */
package com.jalmeno.mediaclient.presentation.ui.login.search;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchMvpdDialogFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object lazy;

    public SearchMvpdDialogFragment$ViewModelStoreProvider(final Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner is cast without a check, so the Lazy must hold a ViewModelStoreOwner; in the
        // search dialog it resolves to the fragment itself.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
        ViewModelStore store = owner.getViewModelStore();
        return store;
    }
}
