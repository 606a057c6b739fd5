/*
 * Function called with a TimelineInterval.IntervalType. It tints the EPG's now marker and item
 * marker with the same color state list, chosen by the type's ordinal, and always returns Unit.
 */
package epg.adapters;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.TimelineInterval;
import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.EpgBinding;

public final class EpgTypeColorizer implements Function1 {
    public final EpgView epgView;

    public EpgTypeColorizer(EpgView epgView) {
        this.epgView = epgView;
    }

    @Override
    public final Object invoke(Object item) {
        EpgView epgView = this.epgView;
        EpgBinding epgBinding = epgView.binding;
        TimelineInterval.IntervalType type = (TimelineInterval.IntervalType) item;
        int companion = EpgView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(type, "type");
        int ordinal = type.ordinal();
        // Ordinal 0 picks one color resource and ordinal 1 another. Any higher ordinal leaves both
        // markers' tints unchanged, so a new type needs its own branch here.
        if (ordinal != 0) {
            if (ordinal == 1) {
                ColorStateList colorStateList = ContextCompat.getColorStateList(epgView.getContext(), 2131099897);
                // Both markers get the same list, so they always stay the same color.
                epgBinding.nowMarker.setBackgroundTintList(colorStateList);
                epgBinding.itemMarker.setBackgroundTintList(colorStateList);
            }
        } else {
            ColorStateList colorStateList2 = ContextCompat.getColorStateList(epgView.getContext(), 2131099937);
            epgBinding.nowMarker.setBackgroundTintList(colorStateList2);
            epgBinding.itemMarker.setBackgroundTintList(colorStateList2);
        }
        return Unit.INSTANCE;
    }
}
