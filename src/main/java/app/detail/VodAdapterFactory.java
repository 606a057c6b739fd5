package app.detail;

import N9.Function0;

import O9.Intrinsics;

import U9.KProperty;

import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailFragment;

import watch.featured.VideoListAdapter;

public final class VodAdapterFactory implements Function0 {

    public final VodDetailFragment fragment;

    public VodAdapterFactory(VodDetailFragment vodDetailFragment) {
        this.fragment = vodDetailFragment;
    }

    @Override
    public final Object invoke() {
        KProperty[] kPropertyArr = VodDetailFragment.$$delegatedProperties;
        VodDetailFragment vodDetailFragment = this.fragment;
        Intrinsics.f(vodDetailFragment, "this$0");
        // Builds a new VideoListAdapter for the fragment on every call. A caller needing one
        // shared adapter must keep the first result.
        return new VideoListAdapter(vodDetailFragment);
    }
}
