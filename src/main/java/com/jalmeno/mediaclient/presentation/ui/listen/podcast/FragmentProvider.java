package com.jalmeno.mediaclient.presentation.ui.listen.podcast;

import O9.LambdaBase;

import functional.Function0;

/**
 * Returns the same fragment on every call. It seeds the view model owner lookup.
 */
public final class FragmentProvider extends LambdaBase implements functional.Function0<PodcastFragment> {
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
