package more.ui;

import O9.p_2;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;

import util.Messages;

/**
 * Navigates from the More fragment to a fixed destination id, whatever view was clicked.
 */
public final class SupportDialogListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public SupportDialogListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        U9.f_2<Object>[] properties = MoreFragment.bindingProperties;
        MoreFragment moreFragment = this.fragment;
        p_2.f(moreFragment, "this$0");
        Messages.navigate(2131361892, moreFragment);
    }
}
