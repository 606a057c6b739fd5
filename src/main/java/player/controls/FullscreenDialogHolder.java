/*
 * Keeps one FullscreenDialog per holder, created on the first getDialog call and returned
 * unchanged afterwards. getDialog has the property-delegate getter shape: it ignores the receiver
 * and null-checks the property argument.
 */
package player.controls;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FullscreenDialogHolder {
    public final Fragment fragment;
    public final kotlin.Lazy dialog;

    public FullscreenDialogHolder(Fragment fragment) {
        this.fragment = fragment;
        this.dialog = kotlin.LazyKt.lazy(new FullscreenDialogFactory(this));
    }

    public final FullscreenDialog getDialog(Fragment thisRef, KProperty kPropertyRef) {
        Intrinsics.checkNotNullParameter(kPropertyRef, "property");
        return (FullscreenDialog) this.dialog.getValue();
    }
}
