/*
 * Calls FragmentProvider and casts the result to ViewModelStoreOwner. DownloadsFragment wraps it
 * in a Lazy, so the fragment is resolved as the owner once and then reused by the store, extras
 * and factory providers.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final FragmentProvider provider;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
