package util;

import android.content.Context;
import android.widget.Toast;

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
}
