/*
 * Click handler for the signed-in action button that passes MoreIntentEvent to MoreViewModel's
 * events without blocking the click.
 */
package more.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.jalmeno.mediaclient.presentation.ui.more.MoreAction;
import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;
import com.jalmeno.mediaclient.presentation.ui.more.MoreViewModel;

public final class SendIntentListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public SendIntentListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = MoreFragment.bindingProperties;
        MoreFragment moreFragment = this.fragment;
        MoreViewModel moreViewModel = (MoreViewModel) moreFragment.moreViewModel.getValue();
        // Each click launches a separate send of the same singleton event, so rapid clicks send it
        // more than once.
        MoreAction.MoreIntentEvent moreIntentEvent = MoreAction.MoreIntentEvent.INSTANCE;
        moreViewModel.getClass();
        // The launched coroutine lets onClick return at once while the send may suspend; it is
        // scheduled immediately and is cancelled with viewModelScope when the view model is
        // cleared, so a pending send from a cleared view model is dropped.
        Intrinsics.checkNotNullParameter(moreIntentEvent, "intent");
        // A coroutine on the view model's scope sends the event to its channel.
        BuildersKt.launch(ViewModelKt.getViewModelScope(moreViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> moreViewModel.getEvents().send(moreIntentEvent, continuation));
    }
}
