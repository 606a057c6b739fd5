/*
 * Returns the DownloadsFragment it was built with, unchanged. It is the first link of the owner
 * chain, which StoreOwnerProvider turns into a ViewModelStoreOwner for the fragment's ViewModel
 * lookups.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final DownloadsFragment fragment;

    public FragmentProvider(DownloadsFragment downloadsFragment) {
        super(0);
        this.fragment = downloadsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
