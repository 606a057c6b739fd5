/*
 * Creates an ImageLayoutBinding using the context of the given IntervalItemDecoration. It inflates
 * with no parent and unattached, so the layout's root layout_ attributes are not applied.
 */
package epg.adapters;

import android.view.LayoutInflater;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.IntervalItemDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ImageLayoutBinding;

public final class EpgViewBindingFactory implements Function0 {
    public final IntervalItemDecoration epgView;

    public EpgViewBindingFactory(IntervalItemDecoration epgView) {
        this.epgView = epgView;
    }

    @Override
    public final Object invoke() {
        IntervalItemDecoration epgView = this.epgView;
        Intrinsics.checkNotNullParameter(epgView, "this$0");
        return ImageLayoutBinding.inflate(LayoutInflater.from(epgView.context), null, false);
    }
}
