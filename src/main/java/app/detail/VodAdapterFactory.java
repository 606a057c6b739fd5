/*
 * Builds a new VideoListAdapter bound to the stored VodDetailFragment on every invoke call, after
 * a null check on the fragment. Reusing one adapter depends on the caller caching the result.
 */
package app.detail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailFragment;

import watch.featured.VideoListAdapter;

public final class VodAdapterFactory implements Function0 {

    public final VodDetailFragment fragment;

    public VodAdapterFactory(VodDetailFragment vodDetailFragment) {
        this.fragment = vodDetailFragment;
    }

    @Override
    public final Object invoke() {
        KProperty[] kPropertyArr = VodDetailFragment.delegatedProperties;
        VodDetailFragment vodDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(vodDetailFragment, "this$0");
        return new VideoListAdapter(vodDetailFragment);
    }
}
