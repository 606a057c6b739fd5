/*
 * Turns FragmentProvider into a ViewModelStoreOwner supplier for the fragment's owner lazy,
 * casting the provided fragment on each invoke.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final FragmentProvider fragmentProvider;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }
}
