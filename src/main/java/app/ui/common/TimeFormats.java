package app.ui.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text for episode and video rows: a length ("45 min", "1 hr 5 min"), a publication date with that
 * length, and the time left once playback has started. Lengths and positions are in seconds.
 */
public final class TimeFormats {
    private TimeFormats() {
    }

    public static String duration(float seconds) {
        long minutes = Math.round(seconds / 60f);
        if (minutes < 60) {
            return minutes + " min";
        }
        long rest = minutes % 60;
        return (minutes / 60) + " hr" + (rest > 0 ? " " + rest + " min" : "");
    }

    public static String dateWithDuration(String duration, Date date) {
        return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(date) + " \u00b7 " + duration;
    }

    public static String timeLeft(float duration, int position) {
        return duration(Math.max(0f, duration - position)) + " left";
    }
}
