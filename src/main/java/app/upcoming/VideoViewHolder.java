/*
 * Fills one upcoming event row: the first text gets a date and time line, and the second gets the
 * model title. The event time is liveBeginTime when present, otherwise date. If that time falls on
 * the current UTC calendar day, the row uses the event_time_today string with only the clock time;
 * otherwise it shows the full date followed by the time. The context is taken from the row root
 * once, at construction, for string lookups.
 */
package app.upcoming;

import kotlin.jvm.internal.Intrinsics;


import ui.binding.TitledTextBinding;

import android.content.Context;
import android.widget.TextView;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.presentation.models.VideoModel;

import ui.adapter.ModelViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class VideoViewHolder extends ModelViewHolder<VideoModel> {

    public VideoViewHolder(TitledTextBinding binding) {
        super(binding.rootView);

        this.binding = binding;

        Context context = binding.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }

    @Override
    public final void bind(VideoModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        
        TitledTextBinding binding = this.binding;
        
        //
        // set date / time info
        //

        TextView firstText = binding.firstText;

        // For example, with liveBeginTime null and date set, the date's milliseconds drive both
        // the today check and the clock text.
        long time = (model.liveBeginTime != null ? model.liveBeginTime : model.date).getTime();

        // calendar holds the current time and the event calendar holds the event time, both in
        // UTC.
        Calendar calendar = Calendar.getInstance(UTC);
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeZone(UTC);
        currentCalendar.setTimeInMillis(time);

        Locale locale = Locale.US;

        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String timeText = new SimpleDateFormat("h:mm a", Locale.US).format(time);

        String firstTextContent;

        // Year and day of year are compared, so only the same calendar day is treated as today.
        if (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)) {
            Object[] formatArgs = {timeText};
            firstTextContent = context.getString(R.string.event_time_today, formatArgs);
            Intrinsics.checkNotNull(firstTextContent);
        } else {
            // This branch runs when the year or day of year differs. For example, now at 23:30 UTC
            // on day 100 and an event at 00:15 UTC on day 101 are 45 minutes apart but fall on
            // different days, so the full date is shown.
            StringBuilder sb = new StringBuilder();

            Intrinsics.checkNotNullParameter(model.date, "<this>");
            TimeZone timeZone = UTC;
            Intrinsics.checkNotNullParameter(timeZone, "timeZone");
            // The date part always formats model.date, not liveBeginTime, as a full English month
            // name, day and four-digit year in UTC.
            DateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", locale);
            dateFormat.setTimeZone(timeZone);
            String format = dateFormat.format(model.date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");

            firstTextContent = sb.append(format).append("  |  ").append(timeText).toString();
        }

        firstText.setText(firstTextContent);

        //
        // set title
        //

        binding.secondText.setText(model.title);
    }

    // field: binding
    public final TitledTextBinding binding;

    // field: context
    public final Context context;

    // field: UTC
    public static final TimeZone UTC;

    static {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
        UTC = timeZone;
    }

}
