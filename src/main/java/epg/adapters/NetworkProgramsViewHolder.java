/*
 * Binds one network's list of ProgramModel into the row's nested MotionRecyclerView. It gives that
 * list a fresh ProgramAdapter, the shared ProgramState, and, the first time only, a divider
 * decoration. NetworkProgramsAdapter sets callback and programState right after construction, and
 * they are read on every bind.
 */
package epg.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;
import com.jalmeno.mediaclient.presentation.ui.schedules.epg.MotionRecyclerView;

import epg.state.ProgramState;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.binding.MotionRecyclerPairBinding;
import recycler.RecyclerSetup;

public final class NetworkProgramsViewHolder extends ModelViewHolder {
    public static final int VIEW_TYPE = 0;
    public ModelBinder<? super ProgramModel> callback;
    public final MotionRecyclerPairBinding binding;
    public ProgramState programState;

    public NetworkProgramsViewHolder(MotionRecyclerPairBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public final void bind(Object model) {
        // The untyped bind casts to List and forwards, so a non-list model throws
        // ClassCastException.
        bind((List) model);
    }

    public final void bind(List<ProgramModel> programs) {
        Intrinsics.checkNotNullParameter(programs, "model");
        MotionRecyclerPairBinding binding = this.binding;
        RecyclerView recyclerView = binding.firstRecycler;
        // A new adapter is made per bind and carries the long-press callback. Its list is set and
        // notified before it is attached to the view.
        ProgramAdapter adapter = new ProgramAdapter(this.callback);
        adapter.programs = programs;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        MotionRecyclerView motionRecyclerView = binding.firstRecycler;
        motionRecyclerView.setProgramState(this.programState);
        // A decoration is added only while none exists, so a recycled holder bound again does not
        // stack dividers.
        if (motionRecyclerView.getItemDecorationCount() == 0) RecyclerSetup.setup(motionRecyclerView, R.drawable.divider_epg_programs, 0, EmptyList.INSTANCE);
    }
}
