/*
 * Kotlin function reference bound to a FragmentOrientationController that tears down that
 * controller's sensor tracking when invoked. OrientationObserver calls it once the fragment's view
 * lifecycle owner turns null.
 */
package app.player;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import settings.AutoRotationWatcher;

public final class ReleaseAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ReleaseAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    // Stops orientation tracking and drops the sensor listener
    @Override
    public final Object invoke() {
        // The receiver comes from the constructor; attach passes the controller itself, so this
        // cast holds for that use.
        FragmentOrientationController controller = (FragmentOrientationController) this.receiver;
        OrientationSensorListener sensorListener = controller.sensorListener;
        if (sensorListener != null) {
            // Clearing the last code makes the first reading after a later enable count as a
            // change.
            sensorListener.lastOrientation = -1;
            sensorListener.disable();
            AutoRotationWatcher watcher = sensorListener.contentObserver;
            watcher.context.getContentResolver().unregisterContentObserver(watcher.observer);
        }
        // Runs even without a listener, so a second invoke finds nothing to tear down.
        controller.sensorListener = null;
        return Unit.INSTANCE;
    }
}
