/*
 * Supplies the creation extras for a lazily created view model. It resolves the owner from the
 * shared lazy and asks it for its default extras when it offers them.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override // functional.Function0
    public final CreationExtras invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : null;
        // Empty covers two cases: an owner without a default factory, and one that returns null.
        // Callers therefore always get non-null extras.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
