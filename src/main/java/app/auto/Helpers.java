package app.auto;

import timber.log.Timber;


public final class Helpers {

    public static int sumSizes(int value, int first, int second, int third) {
        // Result is the varint size of value (1-5 bytes) plus the three other sizes; int addition wraps on overflow.
        return ((value & ~0x7F) == 0 ? 1 : (value & ~0x3FFF) == 0 ? 2 : (value & ~0x1FFFFF) == 0 ? 3 : (value & ~0xFFFFFFF) == 0 ? 4 : 5) + first + second + third;
    }

    public static String appendAndBuild(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static void reportError(String prefix, Exception error, String message, int level) {
        Timber.e(error, prefix + message);
    }
}
