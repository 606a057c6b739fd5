/*
 * Ties a fragment's screen orientation to the device sensor and to a manual lock toggle. attach
 * stores the fragment and registers an OrientationObserver that runs a ReleaseAction bound to this
 * controller once the fragment's view goes away. It then enables the sensor listener when one is
 * present and can read orientation. The orientation field is written by OrientationSensorListener
 * and read by toggleLock, which uses it to choose between the normal and reverse orientation
 * calls.
 */
package app.player;

import androidx.fragment.app.Fragment;

import app.ui.common.Messages;

public final class FragmentOrientationController implements OrientationController {
    public Fragment fragment;
    public OrientationObserver observer;
    /**
     * Last rotation code stored by OrientationSensorListener, 0 to 3; toggleLock treats code 3
     * specially.
     */
    public int orientation;
    public OrientationSensorListener sensorListener;

    @Override
    public final void attach(Fragment fragment) {
        this.fragment = fragment;
        OrientationObserver orientationObserver = new OrientationObserver(new ReleaseAction(0, this, FragmentOrientationController.class, "release", "release()V", 0), fragment, this);
        this.observer = orientationObserver;
        // observeForever is not tied to any lifecycle, so the observer stays registered until
        // OrientationObserver removes itself when the owner turns null.
        fragment.getViewLifecycleOwnerLiveData().observeForever(orientationObserver);
        OrientationSensorListener orientationSensorListener = this.sensorListener;
        if (orientationSensorListener != null && orientationSensorListener.canDetectOrientation()) {
            OrientationSensorListener orientationSensorListener2 = this.sensorListener;
            if (orientationSensorListener2 != null) {
                orientationSensorListener2.enable();
                return;
            }
            return;
        }
        // Reached when there is no listener or it cannot detect orientation, so later
        // sensor-driven updates never happen.
        this.sensorListener = null;
    }

    @Override
    public final void toggleLock() {
        Fragment fragment = this.fragment;
        if (fragment != null) {
            boolean landscape = Messages.isLandscape(fragment);
            // Reverse is chosen only when the screen is not landscape and the last code is 3. For
            // example, portrait with code 3 calls setReverseOrientation(fragment, true), while
            // landscape always calls setOrientation(fragment, false).
            if (landscape || this.orientation != 3) {
                Messages.setOrientation(fragment, !landscape);
            } else {
                Messages.setReverseOrientation(fragment, !landscape);
            }
        }
    }
}
