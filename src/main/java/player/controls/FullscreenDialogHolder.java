package player.controls;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Owns one dialog per holder, built through FullscreenDialogFactory.
 */
public final class FullscreenDialogHolder {
    public final Fragment fragment;
    public final A9.p_2 dialog;

    public FullscreenDialogHolder(Fragment fragment) {
        this.fragment = fragment;
        this.dialog = new A9.p_2<>(new FullscreenDialogFactory(this));
    }

    /**
     * The property argument is only null-checked and never selects a different dialog.
     */
    public final FullscreenDialog getValue(Fragment thisRef, KProperty kPropertyRef) {
        Intrinsics.f(kPropertyRef, "property");
        return (FullscreenDialog) this.dialog.getValue();
    }
}
