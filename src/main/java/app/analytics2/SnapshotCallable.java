/*
 * Callable that wraps the ConfigStore's current snapshot in a new X5_2 object each time it is
 * called.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.X5_2;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {

    public final ConfigStore source;

    public SnapshotCallable(ConfigStore source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new X5_2(source.snapshot);
    }
}
