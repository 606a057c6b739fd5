/*
 * Zero-argument function that always returns the PodcastFragment it was built with, so that
 * fragment can serve as its own view model owner.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda<PodcastFragment> implements Function0<PodcastFragment> {
    public final PodcastFragment fragment;

    public FragmentProvider(PodcastFragment param) {
        super(0);
        this.fragment = param;
    }

    @Override
    public PodcastFragment invoke() {
        return this.fragment;
    }
}
