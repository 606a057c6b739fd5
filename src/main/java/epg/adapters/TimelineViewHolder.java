/*
 * Binds a TimelineInterval to a row. The first text shows the interval's label, and the second
 * shows its time as a US-English hour and minute with AM or PM.
 */
package epg.adapters;

import android.widget.TextView;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.TimelineInterval;
import java.text.SimpleDateFormat;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelViewHolder;
import ui.binding.TitledDetailBinding;

public final class TimelineViewHolder extends ModelViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TitledDetailBinding binding;

    public TimelineViewHolder(TitledDetailBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item) {
        TimelineInterval epgItem = (TimelineInterval) item;
        Intrinsics.checkNotNullParameter(epgItem, "model");
        TitledDetailBinding binding = this.binding;
        binding.firstText.setText(epgItem.getLabel());
        TextView textView = binding.secondText;
        long startTime = epgItem.time;
        Intrinsics.checkNotNullExpressionValue(Locale.US, "US");
        // A new formatter is built on each bind and uses the default time zone. For example, a
        // time at 14:05 local reads "2:05 PM", and 09:30 reads "9:30 AM" with no leading zero.
        textView.setText(new SimpleDateFormat("h:mm a", Locale.US).format(startTime));
    }
}
