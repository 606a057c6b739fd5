package views;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Holds the controls container found in the view that holds the player now (the inline or the
 * fullscreen PlayerView); the player fragments hide it in picture-in-picture.
 */
public final class ViewContainerProperty {
    public ViewGroup container;
    public final Fragment fragment;

    public ViewContainerProperty(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void bindContainer(Fragment thisRef, KProperty<?> property, ViewGroup container) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.container = container;
    }
}
