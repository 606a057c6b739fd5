/*
 * Supplies creation extras for FeaturedMvpdFragment's view model by resolving the shared owner
 * lazy. Its result is the owner's default extras when the owner has a default factory and those
 * extras are non-null; otherwise it is CreationExtras.Empty, so it is never null.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    // Uses the owner's default creation extras, or empty extras when it has none.
    public final Object invoke() {
        // May be the first read of the shared lazy. That read computes the owner and caches it for
        // the store and factory lambdas as well.
        ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        CreationExtras extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
            if (extras != null) {
                return extras;
            }
        }

        extras = CreationExtras.Empty.INSTANCE;
        return extras;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
	
	public final Object ownerLazy;
}
