/*
 * Presents the fragment returned by FragmentProvider as a ViewModelStoreOwner.
 * FeaturedDetailFragment wraps this in a Lazy that feeds its view model's store, extras and
 * factory.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider
        extends Lambda implements Function0 {
    public final FragmentProvider provider;

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }

}
