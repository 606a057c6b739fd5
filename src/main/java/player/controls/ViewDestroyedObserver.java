package player.controls;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches the fragment's view lifecycle owner and tears down once a null value arrives (the view is
 * destroyed). Non-null values are ignored.
 */
public final class ViewDestroyedObserver implements Observer {
    public final Function0 callback;
    public final Fragment fragment;
    public final PlayerViewBinder binder;

    public ViewDestroyedObserver(Function0 callback, Fragment fragment, PlayerViewBinder playerViewBinder) {
        this.callback = callback;
        this.fragment = fragment;
        this.binder = playerViewBinder;
    }

    @Override
    public final void onChanged(Object obj) {
        // Once the view lifecycle owner is gone, run the callback and stop observing.
        if (obj == null) {
            // The callback runs before the observer is removed.
            this.callback.invoke();
            LiveData ownerLiveData = this.fragment.getViewLifecycleOwnerLiveData();
            // The removal targets the observer stored on the binder, not this instance directly.
            ViewDestroyedObserver viewDestroyedObserver = this.binder.observer;
            if (viewDestroyedObserver != null) {
                ownerLiveData.removeObserver(viewDestroyedObserver);
            } else {
                // An unset observer field ends in an exception instead of a silent skip.
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
            }
        }
    }
}
