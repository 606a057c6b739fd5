package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import functional.Function0;

import O9.LambdaBase;

/**
 * Supplies the fragment itself as the owner that the view model lookups start from.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {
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
