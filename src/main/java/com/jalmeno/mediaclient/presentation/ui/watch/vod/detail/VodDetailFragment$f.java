/*
 * Returns the fragment itself as the source of the ViewModelStoreOwner, so the detail view model
 * built through $g, $h and $i lives in this fragment's store.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.vod.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class VodDetailFragment$f extends Lambda implements Function0 {
    public final VodDetailFragment fragment;

    public VodDetailFragment$f(VodDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
