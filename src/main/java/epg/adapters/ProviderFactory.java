/*
 * One Function0 serves two lazy providers chosen by type. Type 0 inflates a TitledDetailBinding,
 * unattached, from an IntervalItemDecoration's context. Any other type builds a WatchListAdapter
 * from a WatchFragment's live-stream listener and video event timer factory. The source object is
 * cast without checks, so it must match the type.
 */
package epg.adapters;

import android.view.LayoutInflater;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.IntervalItemDecoration;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ui.adapter.ModelBinder;
import ui.binding.TitledDetailBinding;

import video.VideoEventTimerFactory;

import watch.WatchListAdapter;

public final class ProviderFactory implements Function0 {
    public final int type;
    public final Object source;

    public ProviderFactory(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.source;
        switch (i) {
            case 0: {
                IntervalItemDecoration epgView = (IntervalItemDecoration) obj;
                Intrinsics.checkNotNullParameter(epgView, "this$0");
                return TitledDetailBinding.inflate(LayoutInflater.from(epgView.context), null, false);
            }
            // Every type other than 0 lands here, so source must be a WatchFragment, or the cast
            // throws ClassCastException.
            default: {
                WatchFragment watchFragment = (WatchFragment) obj;
                KProperty<Object>[] kPropertyArr = WatchFragment.$$delegatedProperties;
                ModelBinder liveStreamListener = watchFragment.liveStreamListener;
                VideoEventTimerFactory timerFactory = watchFragment.videoEventTimerFactory;
                // The timer factory must be set on the fragment before this runs, or an
                // uninitialized-property exception is thrown.
                if (timerFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoEventTimerFactory");
                    throw null;
                }
                return new WatchListAdapter(liveStreamListener, timerFactory);
            }
        }
    }
}
