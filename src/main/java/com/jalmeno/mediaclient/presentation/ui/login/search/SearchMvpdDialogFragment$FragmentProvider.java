/*
 * A zero-argument function that returns the fragment it was built with. The search dialog uses it
 * as the root of its view-model owner chain, so the owner is the dialog fragment itself.
 */
package com.jalmeno.mediaclient.presentation.ui.login.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchMvpdDialogFragment$FragmentProvider extends Lambda implements Function0 {
    public final SearchMvpdDialogFragment fragment;

    public SearchMvpdDialogFragment$FragmentProvider(final SearchMvpdDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
