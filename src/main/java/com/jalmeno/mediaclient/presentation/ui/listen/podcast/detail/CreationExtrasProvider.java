/*
 * Supplies the CreationExtras used when the detail view model is created. It resolves the lazily
 * created store owner and returns that owner's default extras when the owner offers them. If the
 * owner does not implement HasDefaultViewModelProviderFactory, or returns null, it falls back to
 * CreationExtras.Empty.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Holds a kotlin Lazy of a ViewModelStoreOwner; it is typed Object but cast to Lazy in invoke,
     * so any other value fails there with ClassCastException.
     */
    public final Object ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory extrasOwner;
        if (hasDefaults) {
            extrasOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            extrasOwner = null;
        }
        if (extrasOwner != null) {
            extras = extrasOwner.getDefaultViewModelCreationExtras();
        }
        if (extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }

    public CreationExtrasProvider(Lazy ownerLazy) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
