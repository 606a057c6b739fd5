/*
 * Builds the FullscreenDialog for FullscreenDialogHolder's lazy. requireContext throws if the
 * fragment has no context, so the first getDialog call must happen while the fragment is attached.
 */
package player.controls;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class FullscreenDialogFactory implements Function0 {
    public final FullscreenDialogHolder owner;

    public FullscreenDialogFactory(FullscreenDialogHolder fullscreenDialogHolder) {
        this.owner = fullscreenDialogHolder;
    }

    @Override
    public final Object invoke() {
        FullscreenDialogHolder fullscreenDialogHolder = this.owner;
        Context context = fullscreenDialogHolder.fragment.requireContext();
        return new FullscreenDialog(fullscreenDialogHolder, context);
    }
}
