/*
 * Reacts to InformationState values delivered to the schedule info dialog and returns the unit
 * value. For a RadioWithPlaylistUrl state, its data goes to the dialog's sendPlayerResult, the
 * same call ToggleClickListener makes directly for networks other than id 6. States of other types
 * that are not Idle do nothing.
 */
package app.schedule.ui;

import com.jalmeno.mediaclient.presentation.ui.schedules.information.InformationState;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogFragment;

import functions.Callback1;

import lang.UnitValue;

import runtime.NullGuards;

/**
 * Event handler for observing schedule information UI event states.
 * Sends the player result when a radio playlist URL arrives.
 */
public final class ScheduleEventHandler implements Callback1 {
    public final ScheduleInfoDialogFragment fragment;

    public ScheduleEventHandler(ScheduleInfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the null checks, so a value of another type throws
        // ClassCastException.
        InformationState state = (InformationState) obj;
        ScheduleInfoDialogFragment fragment = this.fragment;
        NullGuards.requireParam(fragment, "this$0");
        // A null state is rejected here, before any type test.
        NullGuards.requireValue(state);
        if (state instanceof InformationState.RadioWithPlaylistUrl) {
            fragment.sendPlayerResult(((InformationState.RadioWithPlaylistUrl) state).data);
        } else if (state instanceof InformationState.Idle) {
            throw null;
        }
        return UnitValue.INSTANCE;
    }
}
