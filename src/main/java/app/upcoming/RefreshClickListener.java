/*
 * Click listener tied to one UpcomingLiveFragment; each click passes that fragment to
 * Messages.navigateUp.
 */
package app.upcoming;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveFragment;

import app.ui.common.Messages;

import kotlin.reflect.KProperty;

public final class RefreshClickListener implements View.OnClickListener {

    public RefreshClickListener(UpcomingLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        KProperty<Object>[] properties = UpcomingLiveFragment.delegatedProperties;

        UpcomingLiveFragment fragment = this.fragment;
        // A null fragment fails this check on the first click, before navigateUp is reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Messages.navigateUp(fragment);
    }

    private final UpcomingLiveFragment fragment;

}
