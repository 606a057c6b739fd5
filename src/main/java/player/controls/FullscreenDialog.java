/*
 * A full-screen dialog without an action bar. On back press it first calls Messages.setOrientation
 * with false for the holder's fragment, then lets the default back handling run.
 */
package player.controls;

import android.app.Dialog;
import android.content.Context;

import app.ui.common.Messages;

public final class FullscreenDialog extends Dialog {
    public final FullscreenDialogHolder holder;

    public FullscreenDialog(FullscreenDialogHolder fullscreenDialogHolder, Context context) {
        super(context, android.R.style.Theme_Material_NoActionBar_Fullscreen);
        this.holder = fullscreenDialogHolder;
    }

    @Override
    public final void onBackPressed() {
        Messages.setOrientation(this.holder.fragment, false);
        super.onBackPressed();
    }
}
