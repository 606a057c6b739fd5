/*
 * Click handler that opens a link from a string resource with an ACTION_VIEW intent, falling back
 * to a second string resource when no activity can handle the first.
 */
package more.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;

public final class OpenLinkListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public OpenLinkListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = MoreFragment.bindingProperties;
        MoreFragment moreFragment = this.fragment;
        Intrinsics.checkNotNullParameter(moreFragment, "this$0");
        try {
            // Only ActivityNotFoundException triggers the fallback; if the fallback also has no
            // handler, that exception propagates out of onClick.
            moreFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(moreFragment.getString(2131952091))));
        } catch (ActivityNotFoundException unused) {
            moreFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(moreFragment.getString(2131952093))));
        }
    }
}
