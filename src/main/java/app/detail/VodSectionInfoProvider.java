/*
 * Returns the MediaSectionInfo held in the fragment's navigation arguments, read through
 * navArgs.getValue() on each invoke. The fragment's arguments must therefore be set before the
 * first call, or reading them fails.
 */
package app.detail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailFragment;

public final class VodSectionInfoProvider implements Function0 {

    public final VodDetailFragment fragment;

    public VodSectionInfoProvider(VodDetailFragment vodDetailFragment) {
        this.fragment = vodDetailFragment;
    }

    @Override
    public final Object invoke() {
        KProperty[] kPropertyArr = VodDetailFragment.delegatedProperties;
        VodDetailFragment vodDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(vodDetailFragment, "this$0");
        return ((VodDetailFragmentArgs) vodDetailFragment.navArgs.getValue()).mediaSectionInfo;
    }
}
