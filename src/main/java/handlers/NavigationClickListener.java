/*
 * Handles a toolbar navigation click for the given fragment and picks the action by kind. Only
 * kind 1 does anything, calling Messages.navigateBack, and any other kind leaves the click without
 * effect.
 */
package handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.common.Messages;

/**
 * Toolbar navigation click of a screen: kind 1 goes back.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public NavigationClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            Messages.navigateBack(fragment);
        }
    }
}
