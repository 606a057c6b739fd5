/*
 * Flow collector that turns each emitted SchedulesIntent into work on the given view model. Three
 * intent kinds replace the view model's ui state directly. RetrySchedules and LoadSchedules each
 * launch a coroutine in the view model scope and return without waiting for it. Any other intent
 * throws NoWhenBranchMatchedException. emit never suspends and returns Unit once a branch
 * finishes.
 */
package app.schedule.dialog;

import epg.adapters.ChannelModel;

import com.jalmeno.mediaclient.presentation.ui.schedules.CheckAuthenticationCoroutine;
import com.jalmeno.mediaclient.presentation.ui.schedules.FetchProgramsCoroutine;
import com.jalmeno.mediaclient.presentation.ui.schedules.ScheduleState;
import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesIntent;
import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesViewModel;
import com.jalmeno.mediaclient.presentation.ui.schedules.epg.TimelineInterval;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import app.model.ProgramEntity;

import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulesStateCollector implements FlowCollector<Object> {
    public final SchedulesViewModel viewModel;

    public SchedulesStateCollector(SchedulesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any emitted value that is not a SchedulesIntent fails here with a ClassCastException.
        SchedulesIntent schedulesIntent = (SchedulesIntent) obj;
        SchedulesViewModel schedulesViewModel = this.viewModel;
        MutableStateFlow<ScheduleState> mutableUiState = schedulesViewModel.getUiState();
        ScheduleState scheduleState = (ScheduleState) mutableUiState.getValue();

        if (schedulesIntent instanceof SchedulesIntent.FetchTimelineIntervals) {
            SchedulesIntent.FetchTimelineIntervals fetchTimelineIntervals = (SchedulesIntent.FetchTimelineIntervals) schedulesIntent;
            long interval = fetchTimelineIntervals.interval;
            long beginTime = fetchTimelineIntervals.beginTime;
            long endTime = fetchTimelineIntervals.endTime;
            mutableUiState.setValue(ScheduleState.EmptyState.INSTANCE);
            ArrayList arrayList = new ArrayList();
            // The interval must be positive: with zero or less and beginTime <= endTime, the loop
            // never ends. If beginTime > endTime, the list is empty. Example: begin 0, end 60 and
            // interval 30 give ON_NOW at 0 and DEFAULT at 30 and 60, each followed by an EMPTY
            // item, so six items in all.
            long time = beginTime;
            while (time <= endTime) {
                // Only the first slot, at exactly beginTime, is marked ON_NOW; every later slot is
                // DEFAULT.
                if (time == beginTime) {
                    arrayList.add(new TimelineInterval(time, TimelineInterval.IntervalType.ON_NOW));
                } else {
                    arrayList.add(new TimelineInterval(time, TimelineInterval.IntervalType.DEFAULT));
                }
                time += interval;
                // Each timeline slot is followed by a separator item
                arrayList.add(new TimelineInterval(0L, TimelineInterval.IntervalType.EMPTY));
            }
            mutableUiState.setValue(new ScheduleState.TimelineIntervalsState(arrayList));
            Unit result = Unit.INSTANCE;
        } else if (Intrinsics.areEqual(schedulesIntent, SchedulesIntent.RefreshSchedules.INSTANCE)) {
            // This intent publishes a fixed list of four channels; no data is fetched on this
            // path.
            ChannelModel[] models = {
                    new ChannelModel("1", 2131230983),
                    new ChannelModel("2", 2131230989),
                    new ChannelModel("3", 2131230995),
                    new ChannelModel("6", 2131231001)
            };
            mutableUiState.setValue(new ScheduleState.ChannelsState(CollectionsKt.listOf(models)));
            Unit result = Unit.INSTANCE;
        } else if (schedulesIntent instanceof SchedulesIntent.RetrySchedules) {
            // Fire-and-forget: the returned job is not kept, so it runs until it completes or the
            // view model scope is cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(schedulesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new FetchProgramsCoroutine(schedulesViewModel).run(c));
        } else if (Intrinsics.areEqual(schedulesIntent, SchedulesIntent.LoadSchedules.INSTANCE)) {
            // Same launch pattern as the retry branch, but it runs the authentication check
            // coroutine instead.
            BuildersKt.launch(ViewModelKt.getViewModelScope(schedulesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CheckAuthenticationCoroutine(schedulesViewModel).run(c));
        } else if (schedulesIntent instanceof SchedulesIntent.IntentLoadList) {
            // Loaded programs become grid rows: network id as the row key, never a gap.
            ArrayList<ProgramModel> programs = new ArrayList<>();
            // An empty program list still publishes a NetworkProgramsState with no rows. Each
            // entity needs a non-null network, or reading its id throws.
            for (ProgramEntity entity : ((SchedulesIntent.IntentLoadList) schedulesIntent).programs) {
                programs.add(new ProgramModel(entity.title, entity.description, entity.startDate, entity.endDate,
                        entity.firstAirTime, entity.network.id, entity.isLive, false, entity.image));
            }
            mutableUiState.setValue(new ScheduleState.NetworkProgramsState(programs));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
