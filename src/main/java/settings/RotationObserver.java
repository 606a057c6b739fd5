/*
 * Receives content change callbacks for the auto-rotate setting and copies its current value onto
 * the monitor's OrientationSensorListener.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

public final class RotationObserver extends ContentObserver {

    public final RotationMonitor monitor;

    public RotationObserver(RotationMonitor monitor, Handler handler) {
        super(handler);
        this.monitor = monitor;
    }

    @Override
    public final void onChange(boolean selfChange) {
        RotationMonitor monitor = this.monitor;
        ContentResolver contentResolver = monitor.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // The setting is re-read here because onChange carries no value; a missing setting reads
        // as 0, and only 1 counts as enabled.
        RotationObserver.this.monitor
                .settings
                .enabled =
                Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
