/*
 * A RecyclerView that scrolls horizontally by the shared ProgramState's scrollOffset whenever that
 * state reports a change. Move and up events are kept from the normal RecyclerView handling; only
 * other actions, such as down, reach it.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules.epg;

import epg.state.ProgramState;
import epg.state.ProgramStateListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class MotionRecyclerView extends RecyclerView implements ProgramStateListener {
    public ProgramState programState;
    public boolean isScrolling;

    public MotionRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void onProgramStateChanged() {
        // Scrolls by zero when no ProgramState is attached.
        int scrollDelta = programState != null ? programState.scrollOffset : 0;

        scrollBy(scrollDelta, 0);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Case 1 is ACTION_UP and case 2 is ACTION_MOVE. Up only reports whether a move came
        // before it, and move sets that flag; neither is passed on. Any other action clears the
        // flag and goes through normal dispatch.
        switch (event.getActionMasked()) {
            case 1:
                return isScrolling;
            case 2:
                isScrolling = true;
                return true;
            default:
                isScrolling = false;
                return super.dispatchTouchEvent(event);
        }
    }

    public final void setProgramState(ProgramState programState) {
        this.programState = programState;
        // Registers this view with the state's listeners, so each state change scrolls it; a null
        // state registers nothing.
        if (programState != null) {
            programState.listeners.add(this);
        }
    }
}
