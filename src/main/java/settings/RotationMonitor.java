package settings;

import android.content.Context;

import app.player.OrientationSensorListener;

/**
 * Must be the only subclass of AutoRotationWatcher, whose constructor casts itself to this type.
 */
public final class RotationMonitor extends AutoRotationWatcher {

    public final OrientationSensorListener settings;

    public RotationMonitor(OrientationSensorListener settings, Context context) {
        // passed up: the superclass constructor already writes to it
        super(context, settings);
        this.settings = settings;
    }
}
