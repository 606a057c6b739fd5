/*
 * Reads the system auto-rotate setting into an OrientationSensorListener and keeps it current by
 * registering a RotationObserver on that setting, with change callbacks delivered on the main
 * thread.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public abstract class AutoRotationWatcher {
    public final Context context;
    // keeps a strong reference to observer
    public final RotationObserver observer;

    public AutoRotationWatcher(Context context, app.player.OrientationSensorListener settings) {
        this.context = context;
        // Because of this cast, only a RotationMonitor may extend this class; any other subclass
        // throws ClassCastException here.
        observer = new RotationObserver(
                (RotationMonitor) this,
                new Handler(Looper.getMainLooper())
        );
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNull(contentResolver);
        // A missing setting defaults to 0, so auto-rotate counts as off unless the stored value is
        // exactly 1.
        boolean enabled =
                Settings.System.getInt(
                        contentResolver,
                        Settings.System.ACCELEROMETER_ROTATION, 0
                ) == 1;
        settings
                .enabled = enabled;
        contentResolver.unregisterContentObserver(observer);
        contentResolver.registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                true,
                observer
        );
    }
}
