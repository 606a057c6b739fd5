/*
 * Holds the row that hosts the nested list. Each bind sets the given MiveDorAdapter on the
 * binding's secondRecycler, replacing any adapter it had.
 */
package mivedor;

import ui.binding.ScheduleRecyclerBinding;

import kotlin.jvm.internal.Intrinsics;
import ui.adapter.ModelViewHolder;

public final class ListViewHolder extends ModelViewHolder {

    public static final int VIEW_TYPE;
    public final ScheduleRecyclerBinding binding;

    public ListViewHolder(ScheduleRecyclerBinding binding) {
        super(binding.firstRecycler);
        this.binding = binding;
    }

    @Override
    public final void bind(Object obj) {
        // A model that is not a MiveDorAdapter fails this cast before the null check runs.
        MiveDorAdapter miveDorAdapter = (MiveDorAdapter) obj;
        Intrinsics.checkNotNullParameter(miveDorAdapter, "model");
        binding.secondRecycler.setAdapter(miveDorAdapter);
    }

    static {
        VIEW_TYPE = 0;
    }
}
