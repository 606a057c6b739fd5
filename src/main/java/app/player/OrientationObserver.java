package app.player;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.E_2;
import androidx.lifecycle.u_2;

/**
 * Registered on the fragment's g0 by attach; it holds the release action bound to the same
 * controller.
 */
public final class OrientationObserver implements E_2 {
    public final FragmentOrientationController controller;
    public final Fragment fragment;
    public final ReleaseAction releaseAction;

    public OrientationObserver(ReleaseAction releaseAction, Fragment fragment, FragmentOrientationController orientationController) {
        this.releaseAction = releaseAction;
        this.fragment = fragment;
        this.controller = orientationController;
    }

    // A null view lifecycle owner means the fragment's view is gone
    @Override
    public final void b(Object obj) {
        // Non-null values leave everything untouched; release runs before the observer is removed.
        if (((u_2) obj) == null) {
            this.releaseAction.d();
            this.fragment.g0.j(this.controller.observer);
        }
    }
}
