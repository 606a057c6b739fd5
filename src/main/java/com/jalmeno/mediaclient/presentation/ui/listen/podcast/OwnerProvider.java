/*
 * Yields the ViewModelStoreOwner for PodcastFragment's view model by forwarding to a
 * FragmentProvider, so the owner is the fragment itself. PodcastFragment uses it to initialize its
 * owner lazy.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

    public final FragmentProvider fragmentProvider;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ViewModelStoreOwner invoke() { return fragmentProvider.invoke(); }

}
