/*
 * Turns raw sensor angles into one of four rotation codes and, when enabled, pushes the matching
 * orientation onto the owner's fragment. Each reading is snapped to the nearest quarter turn, and
 * repeats of the last code are ignored. Each new code is also stored on the owning
 * FragmentOrientationController so its toggleLock can see it. A RotationMonitor is built from this
 * listener and the context.
 */
package app.player;

import android.content.Context;
import android.view.OrientationEventListener;

import androidx.fragment.app.Fragment;

import settings.RotationMonitor;

import app.ui.common.Messages;

public final class OrientationSensorListener extends OrientationEventListener {
    public final RotationMonitor contentObserver;
    public boolean enabled;
    public final FragmentOrientationController owner;
    /**
     * -1 means no reading yet; ReleaseAction resets it to -1 so that the next reading is applied
     * again.
     */
    public int lastOrientation = -1;

    public OrientationSensorListener(FragmentOrientationController ownerController, Context context) {
        // The second argument is the sensor rate handed to OrientationEventListener.
        super(context, 3);
        this.owner = ownerController;
        this.contentObserver = new RotationMonitor(this, context);
    }

    public final void reset() {
    }

    @Override
    public final void onOrientationChanged(int degrees) {
        int rotation;
        // Adding 45 before dividing rounds to the nearest quarter turn: 100 degrees gives 145/90 =
        // 1, and 350 gives 395/90 = 4, which % 4 wraps to 0.
        int quadrant = degrees == ORIENTATION_UNKNOWN ? -1 : (degrees + 45) / 90 % 4;
        if (quadrant == 0) {
            rotation = 0;
        } else if (quadrant == 1) {
            // Quadrant 1 is stored as code 3 and quadrant 3 as code 1, so codes do not follow
            // quadrant order.
            rotation = 3;
        } else if (quadrant == 2) {
            rotation = 2;
        } else if (quadrant == 3) {
            rotation = 1;
        } else {
            rotation = -1;
        }
        // Unknown angles and unchanged codes stop here, so the fragment is touched only when the
        // snapped rotation changes.
        if (rotation != -1 && rotation != this.lastOrientation) {
            if (rotation != this.lastOrientation) {
                this.lastOrientation = rotation;
            }
            FragmentOrientationController controller = this.owner;
            // Recorded before the enabled check, so toggleLock sees the latest code even when
            // automatic rotation is off.
            controller.orientation = rotation;
            if (this.enabled) {
                Fragment fragment = controller.fragment;
                if (fragment != null) {
                    // Follow the way the device is held
                    if (rotation == 0) {
                        // Codes 0 and 1 use setOrientation and codes 2 and 3 use
                        // setReverseOrientation, with the flag true for codes 1 and 3.
                        Messages.setOrientation(fragment, false);
                    } else if (rotation == 1) {
                        Messages.setOrientation(fragment, true);
                    } else if (rotation == 2) {
                        Messages.setReverseOrientation(fragment, false);
                    } else if (rotation == 3) {
                        Messages.setReverseOrientation(fragment, true);
                    } else {
                        int orientation = controller.orientation;
                        if (orientation == 0) {
                            Messages.setOrientation(fragment, true);
                        } else if (orientation == 1) {
                            Messages.setOrientation(fragment, false);
                        } else if (orientation == 2) {
                            Messages.setReverseOrientation(fragment, true);
                        } else if (orientation == 3) {
                            Messages.setReverseOrientation(fragment, false);
                        }
                    }
                }
            }
        }
    }
}
