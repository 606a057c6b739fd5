package app.player;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

/**
 * Registered on the fragment's view lifecycle owner live data by attach; it holds the release action bound to the same
 * controller.
 */
public final class OrientationObserver implements Observer<LifecycleOwner> {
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
    public final void onChanged(LifecycleOwner obj) {
        // Non-null values leave everything untouched; release runs before the observer is removed.
        if (obj == null) {
            this.releaseAction.invoke();
            this.fragment.getViewLifecycleOwnerLiveData().removeObserver(this.controller.observer);
        }
    }
}
