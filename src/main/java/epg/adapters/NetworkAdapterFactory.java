/*
 * Supplies a new, empty TimelineAdapter on each call, as a no-argument Kotlin function object.
 */
package epg.adapters;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;
import com.jalmeno.mediaclient.presentation.ui.schedules.epg.TimelineAdapter;

import kotlin.jvm.functions.Function0;

public final class NetworkAdapterFactory implements Function0 {
    @Override
    public final Object invoke() {
        int companion = EpgView.DEFAULT_VALUE;
        return new TimelineAdapter();
    }
}
