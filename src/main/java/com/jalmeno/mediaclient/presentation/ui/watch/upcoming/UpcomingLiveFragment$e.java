/*
 * Supplies the CreationExtras used when the fragment's view model is created, read from the same
 * owner Lazy as the store. If the owner implements HasDefaultViewModelProviderFactory, its default
 * extras are used. Otherwise, or if those extras are null, CreationExtras.Empty is returned, so
 * the caller never receives null.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.upcoming;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class UpcomingLiveFragment$e extends Lambda implements Function0 {
    public final Object ownerLazy;

    public UpcomingLiveFragment$e(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // This branch covers both an owner without default-factory support and an owner that
        // returned null extras.
        if (extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
