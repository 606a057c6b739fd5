/*
 * Button handler that cancels the dialog rather than only dismissing it, so the dialog's
 * OnCancelListener also runs.
 */
package app.player.args;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
