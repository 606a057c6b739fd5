package more.ui;

import O9.p_2;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.more.MoreAction;
import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;
import com.jalmeno.mediaclient.presentation.ui.more.MoreViewModel;

/**
 * Sends MoreIntentEvent to MoreViewModel when the action button is tapped in the signed-out state.
 */
public final class SendIntentListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public SendIntentListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        U9.f_2<Object>[] properties = MoreFragment.bindingProperties;
        MoreFragment moreFragment = this.fragment;
        MoreViewModel moreViewModel = (MoreViewModel) moreFragment.moreViewModel.getValue();
        MoreAction.MoreIntentEvent moreIntentEvent = MoreAction.MoreIntentEvent.INSTANCE;
        // getClass() makes a null view model fail here rather than later.
        moreViewModel.getClass();
        p_2.f(moreIntentEvent, "intent");
        // The view model and the event both go into a new WatchViewModel. The null and 3 are
        // passed as they stand.
        Z9.g_2.d(Z9.g_2.c(moreViewModel), null, new WatchViewModel(moreViewModel, moreIntentEvent, null), 3);
    }
}
