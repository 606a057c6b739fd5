/*
 * Supplies the CreationExtras for a lazily created view model. It resolves the owner from the lazy
 * and returns that owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory. Otherwise it returns CreationExtras.Empty, so the result is
 * never null.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Object ownerLazy;

    public CreationExtrasProvider(Lazy param) {
        super(0);
        this.ownerLazy = param;
    }

    @Override
    public CreationExtras invoke() {
        // Resolves the lazy owner on first use, and later calls reuse that same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras creationExtras = null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }

        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
