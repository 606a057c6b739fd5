package util;

import android.content.Context;
import android.widget.Toast;

import java.util.Date;
import java.util.TimeZone;

/**
 * The detail screens' error message: the exception's text as a short toast (as the Watch tab shows
 * its errors).
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static void showError(Throwable error, Context context) {
        Toast.makeText(context, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    /** The date's local wall-clock time read as UTC: moved by the device zone's offset at that instant. */
    public static Date toUtc(Date date) {
        return new Date(date.getTime() + TimeZone.getDefault().getOffset(date.getTime()));
    }
}
