package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ProgramEntity;

import java.util.Map;

import kotlin.collections.MapsKt;

import ui.adapter.ModelBinder;
import ui.binding.ProgramItemBinding;
import ui.model.NetworkModel;

/**
 * Rows of the live networks list, one per adapter position (NetworkViewModel.channels order).
 * A tapped row hands its model to clickListener.
 */
public final class ProgramAdapter extends RecyclerView.Adapter<ProgramViewHolder> {
    public final ModelBinder<? super NetworkModel> clickListener;
    public Map<Integer, NetworkModel> networksByPosition = MapsKt.emptyMap();

    public ProgramAdapter(ModelBinder<? super NetworkModel> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Redraws every row after networksByPosition is replaced.
     */
    public final void rebuild() {
        notifyDataSetChanged();
    }

    /**
     * Puts the program now on air into its network's row and redraws that row.
     */
    public final void updateProgram(ProgramEntity program) {
        int position = program.network.position;
        NetworkModel model = networksByPosition.get(position);
        if (model != null) {
            model.currentProgram = program.title;
            model.currentProgramDescription = program.description;
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return networksByPosition.size();
    }

    @Override
    public ProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgramViewHolder holder = new ProgramViewHolder(ProgramItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.clickListener = clickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(ProgramViewHolder holder, int position) {
        NetworkModel model = networksByPosition.get(position);
        if (model != null) {
            holder.bind(model);
        }
    }
}
