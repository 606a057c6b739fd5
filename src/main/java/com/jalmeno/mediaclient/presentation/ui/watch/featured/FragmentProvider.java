/*
 * A no-argument function that returns the fragment it was built with; ViewModelOwnerProvider calls
 * it to reach that fragment as a ViewModelStoreOwner.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider
        extends Lambda implements Function0 {
    public final FeaturedDetailFragment fragment;

    public FragmentProvider(FeaturedDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FeaturedDetailFragment invoke() {
        return fragment;
    }

}
