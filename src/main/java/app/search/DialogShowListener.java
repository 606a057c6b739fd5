/*
 * Acts on the dialog passed to onShow rather than on the fragment it holds, so it works on
 * whichever BottomSheetDialog it is registered with.
 */
package app.search;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdDialogFragment;

/**
 * Opens the search sheet fully expanded, skipping the collapsed state, as soon as it shows.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final SearchMvpdDialogFragment fragment;

    public DialogShowListener(SearchMvpdDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The cast requires a BottomSheetDialog; any other dialog type throws ClassCastException
        // here.
        BottomSheetBehavior behavior = ((BottomSheetDialog) dialogInterface).getBehavior();
        // With skipCollapsed set, a hidden sheet does not stop at the collapsed height on the way
        // down.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
