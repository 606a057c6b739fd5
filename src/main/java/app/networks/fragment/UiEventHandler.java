/*
 * Renders NetworksState values on the fragment by toggling the loading indicator, logging a page
 * event, and then either asking the header view model to load TV or navigating to the webview
 * destination. Loading changes nothing, Empty shows the loader, Loaded, Idle and Error hide it,
 * and any other state throws.
 */
package app.networks.fragment;

import app.analytics.EventDispatcher;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.presentation.ui.networks.NetworksFragment;
import com.jalmeno.mediaclient.presentation.ui.networks.NetworksState;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.ScreenIntent;

import app.ui.common.Messages;

public final class UiEventHandler implements Function1 {

    public final NetworksFragment fragment;

    public UiEventHandler(NetworksFragment networksFragment) {
        this.fragment = networksFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworksState networksState = (NetworksState) obj;
        KProperty<Object>[] kPropertyArr = NetworksFragment.bindingProperties;
        // A null state throws here before any branch runs.
        Intrinsics.checkNotNull(networksState);
        if (networksState instanceof NetworksState.Loading) {
            // Nothing to update for this state.
        } else if (networksState instanceof NetworksState.Empty) {
            this.fragment.setLoadingVisible(true);
        } else if (networksState instanceof NetworksState.Loaded) {
            this.fragment.setLoadingVisible(false);
            NetworksFragment networksFragment = this.fragment;
            EventDispatcher firebaseEventsDep = networksFragment.pageNavigator;
            // pageNavigator is set by injection; reading it earlier throws an
            // UninitializedPropertyAccessException naming "events", and that call always throws,
            // so the following throw is never reached.
            if (firebaseEventsDep == null) {
                Intrinsics.throwUninitializedPropertyAccessException("events");
                throw null;
            }
            // The event is logged before LoadTv is dispatched, with a null argument, to the header
            // view model.
            firebaseEventsDep.logEvent("tv_player_page");
            ((NowPlayingVideoViewModel) networksFragment.headerViewModel.getValue()).dispatch(new ScreenIntent.LoadTv(null));
        } else if (networksState instanceof NetworksState.Idle) {
            this.fragment.setLoadingVisible(false);
            NetworksFragment networksFragment2 = this.fragment;
            EventDispatcher firebaseEventsDep2 = networksFragment2.pageNavigator;
            if (firebaseEventsDep2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("events");
                throw null;
            }
            firebaseEventsDep2.logEvent("networks_mvpd_page");
            // Idle and Error both navigate to the webview destination, but only Idle logs an event
            // first.
            Messages.navigate(R.id.webview, networksFragment2);
        } else if (networksState instanceof NetworksState.Error) {
            this.fragment.setLoadingVisible(false);
            Messages.navigate(R.id.webview, this.fragment);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
