/*
 * Each bind creates a ViewDestroyedObserver whose callback sets playerView to null. The observer
 * is stored in the observer field so it can later unregister itself, and it is registered with
 * observeForever.
 */
package player.controls;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.PlayerView;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Holds the player view and registers a view-destroyed observer on each bind.
 */
public final class PlayerViewBinder {
    public PlayerView playerView;
    public ViewDestroyedObserver observer;
    public final Fragment fragment;

    public PlayerViewBinder(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void bindPlayerView(Fragment thisRef, KProperty<?> kPropertyRef, PlayerView playerView) {
        Intrinsics.checkNotNullParameter(kPropertyRef, "property");
        this.playerView = playerView;
        ViewDestroyedObserver viewDestroyedObserver = new ViewDestroyedObserver(() -> { this.playerView = null; return Unit.INSTANCE; }, this.fragment, this);
        this.observer = viewDestroyedObserver;
        // observeForever ignores lifecycle state, so the observer stays registered until it
        // removes itself on a null view owner.
        this.fragment.getViewLifecycleOwnerLiveData().observeForever(viewDestroyedObserver);
    }
}
