/*
 * Seek step lengths in milliseconds: 15 s converts to 15000 and 30 s to 30000.
 */
package app.player.options;

import java.util.concurrent.TimeUnit;

public final class SeekIntervals {
    public static final long SHORT_INTERVAL_MS = TimeUnit.SECONDS.toMillis(15);
    public static final long LONG_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30);
}
