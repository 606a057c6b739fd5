package voddetail;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.common.Messages;

/**
 * The detail toolbar's up button: goes back up from the fragment. kind 0 is the VOD detail, the
 * only screen that uses it.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public BackClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Messages.navigateUp(fragment);
    }
}
