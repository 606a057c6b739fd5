/*
 * Supplies a new, empty EpgChannelAdapter each time it is invoked, as a no-argument Kotlin
 * function object.
 */
package epg.adapters;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;

import kotlin.jvm.functions.Function0;

public final class ChannelAdapterFactory implements Function0 {
    @Override
    public final Object invoke() {
        int companion = EpgView.DEFAULT_VALUE;
        return new EpgChannelAdapter();
    }
}
