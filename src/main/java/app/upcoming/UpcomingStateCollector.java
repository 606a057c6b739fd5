/*
 * Applies each UpcomingLiveState to the fragment. It toggles the fragment's loading flag, shows
 * errors through DateUtils.showError, and replaces the adapter's items when events arrive.
 * StateObserver calls invoke once per observed value, so the branches below run in the order the
 * states are emitted.
 */
package app.upcoming;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import util.DateUtils;

import kotlin.jvm.functions.Function1;

import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveFragment;
import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveState;

import java.util.ArrayList;

public final class UpcomingStateCollector implements Function1 {

    public UpcomingStateCollector(UpcomingLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        UpcomingLiveState state = (UpcomingLiveState)value;

        UpcomingLiveFragment fragment = this.fragment;

        KProperty<Object>[] properties = UpcomingLiveFragment.delegatedProperties;

        /* handle change state */

        Intrinsics.checkNotNull(state);

        // skip loading events
        if (state.equals(UpcomingLiveState.Loading.INSTANCE)) {
            // Loading changes nothing, so the indicator keeps whatever the previous state set.
            return Unit.INSTANCE;
        }

        // show the loading indicator
        if (state.equals(UpcomingLiveState.Empty.INSTANCE)) {
            fragment.setLoading(true);
            return Unit.INSTANCE;
        }

        // display error state
        if (state instanceof UpcomingLiveState.Error) {
            UpcomingLiveState.Error errorState = (UpcomingLiveState.Error)state;
            fragment.setLoading(false);
            // requireContext throws if the fragment is detached, so an error state arriving after
            // detach fails here instead of being shown.
            DateUtils.showError(errorState.exception, fragment.requireContext());
            return Unit.INSTANCE;
        }

        if (state instanceof UpcomingLiveState.UpcomingLiveEvents) {
            UpcomingLiveState.UpcomingLiveEvents loadedState = (UpcomingLiveState.UpcomingLiveEvents)state;

            fragment.setLoading(false);
            VideoListAdapter adapter = fragment.adapter;
            ArrayList liveEvents = loadedState.liveEvents;
            Intrinsics.checkNotNullParameter(liveEvents, "value");
            // The adapter keeps this same list object, not a copy. notifyDataSetChanged rebinds
            // every visible row because no per-item changes are computed.
            adapter.items = liveEvents;
            adapter.notifyDataSetChanged();

            return Unit.INSTANCE;
        }

        // Any other state subtype reaches this throw, so a new UpcomingLiveState needs its own
        // branch above.
        throw new NoWhenBranchMatchedException();
    }

    private final UpcomingLiveFragment fragment;

}
