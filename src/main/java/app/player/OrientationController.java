/*
 * Contract for binding orientation handling to a fragment and later toggling its orientation lock.
 */
package app.player;

import androidx.fragment.app.Fragment;

public interface OrientationController {
    void attach(Fragment fragment);

    void toggleLock();
}
