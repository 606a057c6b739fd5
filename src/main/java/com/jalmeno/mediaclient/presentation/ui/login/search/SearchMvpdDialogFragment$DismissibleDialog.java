/*
 * A bottom-sheet dialog that runs the default back handling and then always dismisses itself when
 * back is pressed.
 */
package com.jalmeno.mediaclient.presentation.ui.login.search;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SearchMvpdDialogFragment$DismissibleDialog extends BottomSheetDialog {
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    public SearchMvpdDialogFragment$DismissibleDialog(Context context, int theme) {
        super(context, theme);
    }
}
