package com.onetrust.otpublishers.headless.UI.fragment;

import android.view.View;

import ui.binding.SearchBinding;

/**
 * The app's click listener on a view binding (not OneTrust code; the import names this package).
 * Kind 1: the clear image of the MVPD search sheet empties the search field, which resets the
 * filter through the field's text listener.
 */
public final class BindingClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BindingClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((SearchBinding) this.target).searchField.setText("");
    }
}
