package more.ui;

import O9.p_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;

/**
 * Opens the first link string. If no activity can handle it, the second string is tried instead.
 */
public final class OpenLinkListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public OpenLinkListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        U9.f_2<Object>[] properties = MoreFragment.bindingProperties;
        MoreFragment moreFragment = this.fragment;
        p_2.f(moreFragment, "this$0");
        try {
            moreFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(moreFragment.getString(2131952091))));
        } catch (ActivityNotFoundException unused) {
            // Runs only after the first startActivity found no handler.
            moreFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(moreFragment.getString(2131952093))));
        }
    }
}
