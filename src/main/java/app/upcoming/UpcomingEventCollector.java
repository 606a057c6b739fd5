/*
 * Collects UpcomingLiveIntent values from a flow and turns each one into a view model call.
 * Refresh is the only intent accepted, and it starts a new fetch of upcoming live events.
 */
package app.upcoming;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveIntent;
import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveState;
import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveViewModel;

/**
 * Collects {@link com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveIntent} instances
 * and starts the matching work on the view model.
 */
public final class UpcomingEventCollector<T> implements FlowCollector<Object> {

    public UpcomingEventCollector(UpcomingLiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object event, final Continuation continuation) {

        UpcomingLiveIntent intent = (UpcomingLiveIntent)event;
        UpcomingLiveViewModel viewModel = this.viewModel;
        UpcomingLiveState currentState = (UpcomingLiveState)viewModel.getUiState().getValue();

        // Any intent other than the Refresh singleton throws NoWhenBranchMatchedException out of
        // emit, which ends the collection with that error.
        if (!Intrinsics.areEqual(intent, UpcomingLiveIntent.Refresh.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }

        viewModel.fetchUpcomingLiveEvents();

        // Returning Unit rather than a suspension marker tells the caller that emit finished
        // without suspending.
        return Unit.INSTANCE;
    }

    private final UpcomingLiveViewModel viewModel;

}
