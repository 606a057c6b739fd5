/*
 * Supplies the CreationExtras for a ViewModel by resolving the store owner from a Lazy on every
 * call. It falls back to CreationExtras.Empty when the owner cannot provide defaults.
 * DownloadsFragment passes it the same owner Lazy that ViewModelStoreProvider uses.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object $ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras;
        HasDefaultViewModelProviderFactory holder = null;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.$ownerLazy).getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            holder = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        // CreationExtras.Empty is used in two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or it does but returns null. Only a non-null default
        // set is passed through.
        return (holder == null || (defaultViewModelCreationExtras = holder.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
