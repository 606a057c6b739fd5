/*
 * Collects intents from a flow and passes them to the schedule info dialog's view model. Each
 * emitted value is cast to InformationIntent. A FetchRadioPlaylistUrl intent hands its network
 * model to fetchRadioPlaylistUrl, and any other subtype throws NoWhenBranchMatchedException. The
 * method returns Unit.INSTANCE directly, so the collector never suspends.
 */
package app.schedule.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.jalmeno.mediaclient.presentation.ui.schedules.information.InformationIntent;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.InformationState;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogViewModel;

import ui.model.NetworkModel;

public final class InfoEventCollector implements FlowCollector<Object> {
    public final ScheduleInfoDialogViewModel viewModel;

    public InfoEventCollector(ScheduleInfoDialogViewModel scheduleInfoDialogViewModel) {
        this.viewModel = scheduleInfoDialogViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not an InformationIntent throws ClassCastException before any dispatch
        // happens.
        InformationIntent informationIntent = (InformationIntent) obj;
        ScheduleInfoDialogViewModel scheduleInfoDialogViewModel = this.viewModel;
        InformationState informationState = scheduleInfoDialogViewModel.getState().getValue();
        if (informationIntent instanceof InformationIntent.FetchRadioPlaylistUrl) {
            NetworkModel networkModel = ((InformationIntent.FetchRadioPlaylistUrl) informationIntent).model;
            // fetchRadioPlaylistUrl launches the fetch on the view model's scope itself.
            scheduleInfoDialogViewModel.fetchRadioPlaylistUrl(networkModel);
        } else {
            // Adding a new InformationIntent subtype without a branch here makes every emission of
            // that subtype throw.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
