package com.jalmeno.mediaclient.presentation.ui.schedules;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Draws each ScheduleState on SchedulesFragment and sends the next step of the load: the
 * authentication check gives the channels, the channels give the programmes.
 */
public final class ScheduleStateRenderer implements Function1<Object, Unit> {
  public final SchedulesFragment fragment;

  public ScheduleStateRenderer(final SchedulesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(final Object value) {
    final ScheduleState state = (ScheduleState) value;
    final SchedulesViewModel viewModel = (SchedulesViewModel) fragment.schedulesViewModel.getValue();
    final EpgView epgView = fragment.getBinding().epgView;
    if (state instanceof ScheduleState.LoadingState) {
      fragment.setLoadingVisible(true);
    } else if (state instanceof ScheduleState.AuthenticatedState) {
      // A signed-in user may watch the TV networks from the information sheet.
      fragment.showLive = ((ScheduleState.AuthenticatedState) state).isAuthenticated;
      viewModel.send(SchedulesIntent.RefreshSchedules.INSTANCE);
    } else if (state instanceof ScheduleState.ChannelsState) {
      // Channels first: setPrograms adds a row for every channel.
      epgView.setChannels(((ScheduleState.ChannelsState) state).channels);
      viewModel.send(SchedulesIntent.RetrySchedules.INSTANCE);
    } else if (state instanceof ScheduleState.TimelineIntervalsState) {
      epgView.setIntervals(((ScheduleState.TimelineIntervalsState) state).intervals);
    } else if (state instanceof ScheduleState.NetworkProgramsState) {
      fragment.setLoadingVisible(false);
      epgView.setPrograms(((ScheduleState.NetworkProgramsState) state).programs);
    } else if (state instanceof ScheduleState.ErrorState) {
      fragment.setLoadingVisible(false);
      Timber.e(((ScheduleState.ErrorState) state).exception);
    }
    return Unit.INSTANCE;
  }
}
