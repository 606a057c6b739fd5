/*
 * Runs when a dialog is shown, and the mode given at construction decides the work. Modes 0 and 1
 * do the same thing: they set D on the owning BottomSheetBehavior and call B(3). Any other mode
 * treats owner as a U0_2 fragment. It stores the shown dialog, passes the dialog and the
 * fragment's host to o_2.q, and makes the dialog non-cancelable. It titles the dialog from f1 when
 * f1 exists, then installs a T0_2 key listener.
 */
package app.schedule.ui;

import O9.Intrinsics;

import android.content.DialogInterface;

import androidx.fragment.app.r_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.onetrust.otpublishers.headless.UI.Helper.o_2;
import com.onetrust.otpublishers.headless.UI.fragment.T0_2;
import com.onetrust.otpublishers.headless.UI.fragment.U0_2;

import h.t_2;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final Object owner;

    public DialogShowListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.owner;
                Intrinsics.f(bottomSheetBehavior, "$this_with");
                bottomSheetBehavior.D = true;
                bottomSheetBehavior.B(3);
                return;
            case 1:
                BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) this.owner;
                Intrinsics.f(bottomSheetBehavior2, "$this_with");
                bottomSheetBehavior2.D = true;
                bottomSheetBehavior2.B(3);
                return;
            default:
                U0_2 fragment = (U0_2) this.owner;
                // The cast assumes that the dialog shown in this mode is always a
                // BottomSheetDialog. Every later step reads fragment.b1, so this assignment must
                // come first.
                fragment.b1 = (BottomSheetDialog) dialogInterface;
                o_2 helper = fragment.F1;
                r_2 host = fragment.u();
                BottomSheetDialog dialog = fragment.b1;
                helper.getClass();
                o_2.q(host, dialog);
                fragment.b1.setCancelable(false);
                t_2 titledDialog = fragment.b1;
                if (titledDialog != null && fragment.f1 != null) {
                    // The title is set only when f1 is non-null. A missing name key gives
                    // optString's default instead of throwing.
                    titledDialog.setTitle(fragment.f1.optString("name"));
                }
                // Because the dialog can no longer be cancelled, key events go to a T0_2 built
                // with this fragment.
                fragment.b1.setOnKeyListener(new T0_2(fragment));
                return;
        }
    }
}
