/*
 * Returns the fragment itself as the source of the ViewModelStoreOwner; $c wraps this producer, so
 * the upcoming-live view model lives in this fragment's store.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.upcoming;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UpcomingLiveFragment$b extends Lambda implements Function0 {
    public final UpcomingLiveFragment fragment;

    public UpcomingLiveFragment$b(UpcomingLiveFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
