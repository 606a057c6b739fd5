package app.auto;

import com.google.android.gms.internal.measurement.X2_2;

import logging.ErrorLog;

public final class Helpers {

    public static int sumSizes(int value, int first, int second, int third) {
        // Result is X2_2.c(value) plus the three other sizes; int addition wraps on overflow.
        return X2_2.c(value) + first + second + third;
    }

    public static String appendAndBuild(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static void reportError(String prefix, Exception error, String message, int level) {
        ErrorLog.log(error, new StringBuilder(prefix), message, level);
    }
}
