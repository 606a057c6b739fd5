package app.schedule.dialog;

import epg.adapters.ChannelModel2;

import com.jalmeno.mediaclient.presentation.ui.schedules.CheckAuthenticationCoroutine;
import com.jalmeno.mediaclient.presentation.ui.schedules.FetchProgramsCoroutine;
import com.jalmeno.mediaclient.presentation.ui.schedules.ScheduleState;
import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesIntent;
import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesViewModel;
import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgItem;

import coroutinebuilders.BuildersKt;

import flow.FlowCollector;
import flow.MutableUiState;

import java.util.ArrayList;

import kotlinbase.NoWhenBranchMatchedException;
import kotlinbase.Unit;

import kotlincollections.ListBuilders;

import kotlincoroutines.Continuation;

import O9.Intrinsics;

/**
 * Turns each SchedulesIntent from the flow into a state update or a coroutine launched on the view
 * model.
 */
public final class SchedulesStateCollector<T> implements FlowCollector {
    public final SchedulesViewModel viewModel;

    public SchedulesStateCollector(SchedulesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a SchedulesIntent throws ClassCastException here.
        SchedulesIntent schedulesIntent = (SchedulesIntent) obj;
        SchedulesViewModel schedulesViewModel = this.viewModel;
        MutableUiState<ScheduleState> mutableUiState = schedulesViewModel.uiState;
        ScheduleState scheduleState = (ScheduleState) mutableUiState.getValue();

        if (schedulesIntent instanceof SchedulesIntent.FetchTimelineIntervals) {
            SchedulesIntent.FetchTimelineIntervals fetchTimelineIntervals = (SchedulesIntent.FetchTimelineIntervals) schedulesIntent;
            long interval = fetchTimelineIntervals.interval;
            long beginTime = fetchTimelineIntervals.beginTime;
            long endTime = fetchTimelineIntervals.endTime;
            // Observers see EmptyState before the built timeline replaces it.
            mutableUiState.setValue(ScheduleState.EmptyState.INSTANCE);
            ArrayList arrayList = new ArrayList();
            long time = beginTime;
            // Slots run from beginTime to endTime inclusive. For example, 0 to 60 by 30 gives
            // slots 0, 30 and 60, which is six items with separators. interval must be positive
            // whenever beginTime <= endTime, or the loop never ends. If beginTime > endTime, the
            // list is empty.
            while (time <= endTime) {
                // Only the first slot is marked ON_NOW.
                if (time == beginTime) {
                    arrayList.add(new EpgItem(time, EpgItem.Status.ON_NOW));
                } else {
                    arrayList.add(new EpgItem(time, 2));
                }
                time += interval;
                EpgItem.Status.Companion companion = EpgItem.Status.companion;
                // Each timeline slot is followed by a separator item
                arrayList.add(new EpgItem(0L, 1));
            }
            mutableUiState.setValue(new ScheduleState.TimelineIntervalsState(arrayList));
            Unit result = Unit.INSTANCE;
        } else if (Intrinsics.areEqual(schedulesIntent, SchedulesIntent.RefreshSchedules.INSTANCE)) {
            // The channel list is fixed here; no request is made.
            ChannelModel2[] models = {
                    new ChannelModel2("1", 2131230983),
                    new ChannelModel2("2", 2131230989),
                    new ChannelModel2("3", 2131230995),
                    new ChannelModel2("6", 2131231001)
            };
            mutableUiState.setValue(new ScheduleState.ChannelsState(ListBuilders.listOf(models)));
            Unit result = Unit.INSTANCE;
        } else if (schedulesIntent instanceof SchedulesIntent.RetrySchedules) {
            // Launched in the view model's scope; emit returns without waiting for it.
            BuildersKt.launch(BuildersKt.scopeOf(schedulesViewModel), null, new FetchProgramsCoroutine(schedulesViewModel, null), 3);
        } else if (Intrinsics.areEqual(schedulesIntent, SchedulesIntent.LoadSchedules.INSTANCE)) {
            BuildersKt.launch(BuildersKt.scopeOf(schedulesViewModel), null, new CheckAuthenticationCoroutine(schedulesViewModel, null), 3);
        } else {
            // Any other intent type ends collection with this exception.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
