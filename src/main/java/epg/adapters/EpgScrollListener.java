/*
 * On each scroll of the watched list, stores dx in the shared ProgramState's scrollOffset. It then
 * tells every registered ProgramStateListener that the state changed, in list order.
 */
package epg.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;

import epg.state.ProgramState;
import epg.state.ProgramStateListener;

import java.util.ArrayList;

public final class EpgScrollListener extends RecyclerView.OnScrollListener {
    public final EpgView epgView;

    public EpgScrollListener(EpgView epgView) {
        this.epgView = epgView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ProgramState programState = EpgView.getProgramState(this.epgView);
        // Holds only the latest horizontal delta, not a running total, and dy is ignored.
        programState.scrollOffset = dx;
        ArrayList listeners = programState.listeners;
        // The size is read once before the loop, so a listener added during dispatch is not called
        // in this pass.
        int size = listeners.size();
        int index = 0;
        while (index < size) {
            Object listener = listeners.get(index);
            index++;
            ((ProgramStateListener) listener).onProgramStateChanged();
        }
    }
}
