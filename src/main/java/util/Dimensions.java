package util;

import android.content.res.Resources;

/** Screen-density conversions for layout sizes set in code. */
public final class Dimensions {
    private Dimensions() {
    }

    /** dp to whole pixels, rounded, at the screen's density. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
