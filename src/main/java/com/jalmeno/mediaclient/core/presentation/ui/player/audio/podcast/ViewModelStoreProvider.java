/*
 * Supplies the ViewModelStore of the lazily resolved owner, which PlayerPodcastFragment uses to
 * scope its PlayerPodcastViewModel.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Object ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The first read of the lazy creates the owner, and the cast to Lazy holds because the
        // constructor only accepts a Lazy.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
        ViewModelStore viewModelStore = owner.getViewModelStore();
        // A null store fails here with the owner.viewModelStore message instead of failing later.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
