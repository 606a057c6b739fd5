/*
 * Adapts FragmentProvider into the owner supplier that PodcastDetailFragment wraps in a Lazy; the
 * cast checks that the provided fragment is a ViewModelStoreOwner.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final FragmentProvider provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public StoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }
}
