/*
 * One-shot layout listener that moves the EPG view by an amount proportional to the time between
 * beginTime and currentTime. It does this by feeding three synthetic touch events, starting at the
 * item marker's screen x, through EpgView.dispatchSyntheticTouch.
 */
package epg.adapters;

import android.content.res.Resources;
import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.EpgBinding;

public final class TimelineLayoutListener implements View.OnLayoutChangeListener {
    public final EpgBinding binding;
    public final EpgView epgView;

    public TimelineLayoutListener(EpgBinding binding, EpgView epgView) {
        this.binding = binding;
        this.epgView = epgView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener removes itself first, so this runs on the first layout change only and
        // later layouts do not shift the view again.
        view.removeOnLayoutChangeListener(this);
        int[] location = new int[2];
        this.binding.itemMarker.getLocationOnScreen(location);
        EpgView epgView = this.epgView;
        long diff = epgView.currentTime - epgView.beginTime;
        // The offset is whole elapsed minutes × 7 × density. For example, 90 minutes at density 3
        // gives 1,890 pixels, so a marker at x 500 yields an end x of −1,390.
        float minutes = 7.0f * Resources.getSystem().getDisplayMetrics().density * ((float) TimeUnit.MILLISECONDS.toMinutes(diff));
        float startX = location[0];
        float endX = startX - minutes;
        // The calls go with codes 0, 2 and 1 in that order: one at the marker's x, then two at the
        // end x.
        EpgView.dispatchSyntheticTouch(epgView, startX, 0);
        EpgView.dispatchSyntheticTouch(epgView, endX, 2);
        EpgView.dispatchSyntheticTouch(epgView, endX, 1);
    }
}
