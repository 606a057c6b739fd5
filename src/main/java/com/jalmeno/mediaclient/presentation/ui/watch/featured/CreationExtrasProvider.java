/*
 * Supplies the CreationExtras used to build a view model. It reads the lazily held store owner and
 * returns that owner's default extras, or CreationExtras.Empty when the owner has no default
 * factory or returns null.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider
        extends Lambda implements Function0 {
    public final Object owner;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        // Reading the Lazy here, not in the constructor, puts off resolving the owner until extras
        // are first asked for.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
        HasDefaultViewModelProviderFactory it = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = it != null ? it.getDefaultViewModelCreationExtras() : null;
        return extras != null ? extras : CreationExtras.Empty.INSTANCE;
    }

}
