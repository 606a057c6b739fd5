/*
 * Adapts FragmentProvider to a function returning a ViewModelStoreOwner. Each call forwards to the
 * fragment provider, and the sleep dialog wraps this in a lazy so the owner is resolved once.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final FragmentProvider fragmentProvider;

    public ViewModelOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override // functional.Function0
    public final ViewModelStoreOwner invoke() {
        return this.fragmentProvider.invoke();
    }
}
