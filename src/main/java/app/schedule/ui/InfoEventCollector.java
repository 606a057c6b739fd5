package app.schedule.ui;

import A9.NoWhenBranchMatchedException;
import A9.Unit;

import E9.Continuation;

import ca.FlowCollector;

import com.jalmeno.mediaclient.presentation.ui.schedules.information.FetchRadioPlaylistUrlContinuation;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.InformationIntent;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.InformationState;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogViewModel;

import ui.model.NetworkModel;

/**
 * Takes each intent the dialog emits and starts the matching work on the view model.
 */
public final class InfoEventCollector<T> implements FlowCollector {
    public final ScheduleInfoDialogViewModel viewModel;

    public InfoEventCollector(ScheduleInfoDialogViewModel scheduleInfoDialogViewModel) {
        this.viewModel = scheduleInfoDialogViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        InformationIntent informationIntent = (InformationIntent) obj;
        ScheduleInfoDialogViewModel scheduleInfoDialogViewModel = this.viewModel;
        InformationState informationState = (InformationState) scheduleInfoDialogViewModel.uiState.g();
        // Only FetchRadioPlaylistUrl is handled. Any other intent type throws
        // NoWhenBranchMatchedException, so a new intent subclass needs its own branch here.
        if (informationIntent instanceof InformationIntent.FetchRadioPlaylistUrl) {
            NetworkModel networkModel = ((InformationIntent.FetchRadioPlaylistUrl) informationIntent).model;
            Z9.g_2.d(Z9.g_2.c(scheduleInfoDialogViewModel), null, new FetchRadioPlaylistUrlContinuation(scheduleInfoDialogViewModel, networkModel, null), 3);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Returning Unit lets the flow go on to the next intent.
        return Unit.INSTANCE;
    }
}
