package com.onetrust.otpublishers.headless.UI.fragment;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdDialogFragment;

/**
 * The app's click listener on a fragment (not OneTrust code; the import names this package).
 * Kind 1: the close image of the MVPD search sheet dismisses the sheet.
 */
public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((SearchMvpdDialogFragment) this.target).dismiss();
    }
}
