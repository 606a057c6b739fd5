/*
 * Click handler set on the signed-out action button that navigates from MoreFragment to a fixed
 * destination through Messages.navigate.
 */
package more.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;

import app.ui.common.Messages;

public final class SupportDialogListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public SupportDialogListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = MoreFragment.bindingProperties;
        MoreFragment moreFragment = this.fragment;
        // Fails fast if the fragment is null, before navigation is attempted.
        Intrinsics.checkNotNullParameter(moreFragment, "this$0");
        Messages.navigate(2131361892, moreFragment);
    }
}
