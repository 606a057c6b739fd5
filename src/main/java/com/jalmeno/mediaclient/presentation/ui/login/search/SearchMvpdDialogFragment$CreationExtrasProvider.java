/*
 * Supplies view-model creation extras from a lazily resolved owner. It falls back to
 * CreationExtras.Empty when the owner has no default factory or returns no extras.
 */
package com.jalmeno.mediaclient.presentation.ui.login.search;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchMvpdDialogFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Object lazy;

    public SearchMvpdDialogFragment$CreationExtrasProvider(final Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy here rather than in the constructor defers resolving the owner until
        // the view model is first requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
        HasDefaultViewModelProviderFactory owner2 = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras value;
        if (owner2 != null) {
            value = owner2.getDefaultViewModelCreationExtras();
            if (value != null) {
                return value;
            }
        }
        // Reached both when the owner lacks default-factory support and when it returns null
        // extras.
        value = CreationExtras.Empty.INSTANCE;
        return value;
    }
}
