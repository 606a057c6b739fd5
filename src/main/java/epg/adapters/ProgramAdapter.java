/*
 * Nested adapter listing one network's programs. The programs field holds the ProgramModel list,
 * each created ProgramViewHolder gets the shared callback, and binding passes the model at a
 * position to its holder. NetworkProgramsViewHolder creates one of these per bind and assigns
 * programs.
 */
package epg.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelBinder;
import ui.adapter.ViewBindingFactory;
import ui.binding.DetailTextPairBinding;

public final class ProgramAdapter extends RecyclerView.Adapter {
    public final ModelBinder<ProgramModel> callback;
    /**
     * Starts empty, so the count is 0 until programs is assigned. Assignment alone does not notify
     * the adapter.
     */
    public List<ProgramModel> programs;

    public ProgramAdapter(ModelBinder<? super ProgramModel> callback) {
        this.callback = (ModelBinder<ProgramModel>) callback;
        this.programs = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.programs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ((ProgramViewHolder) holder).bind(this.programs.get(index));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int companion = ProgramViewHolder.VIEW_TYPE;
        ViewBinding binding = ViewBindingFactory.create(parent, ProgramRowInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding(...)");
        ProgramViewHolder viewHolder = new ProgramViewHolder((DetailTextPairBinding) binding);
        // Set on every new holder so that its long press can hand the program to the callback.
        viewHolder.callback = this.callback;
        return viewHolder;
    }
}
