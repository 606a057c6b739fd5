/*
 * A zero-argument function that returns the PodcastDetailFragment it was built with;
 * StoreOwnerProvider calls it to get that fragment as the owner of the detail view model.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final PodcastDetailFragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(PodcastDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
