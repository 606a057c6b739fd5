package app.player;

import A9.A_2;

import O9.l_2;

import settings.AutoRotationWatcher;

/**
 * Release callback for a FragmentOrientationController; a second call only sets the field to null
 * again.
 */
public final class ReleaseAction extends l_2 implements N9.a_2 {
    public ReleaseAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    // Stops orientation tracking and drops the sensor listener
    @Override
    public final Object d() {
        FragmentOrientationController controller = (FragmentOrientationController) this.q;
        OrientationSensorListener sensorListener = controller.sensorListener;
        if (sensorListener != null) {
            // Reset so the first reading after re-enabling counts as a change.
            sensorListener.lastOrientation = -1;
            sensorListener.disable();
            AutoRotationWatcher watcher = sensorListener.contentObserver;
            // Also stops watching the rotation setting registered with the listener.
            watcher.context.getContentResolver().unregisterContentObserver(watcher.observer);
        }
        controller.sensorListener = null;
        return A_2.a;
    }
}
