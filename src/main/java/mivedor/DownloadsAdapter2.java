/*
 * Builds a two-row outer list in which the view type equals the position, so onCreateViewHolder
 * and onBindViewHolder both branch on zero versus anything else. The header holder gets the shared
 * click listener once, when it is created. The list holder gets the nested adapter again on every
 * bind.
 */
package mivedor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.binding.ScheduleRecyclerBinding;
import ui.binding.TitleTextBinding;
import ui.adapter.ViewBindingFactory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Outer adapter with exactly two rows. Position 0 is a clickable header, and position 1 hosts the
 * nested MiveDorAdapter.
 */
public final class DownloadsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed unchanged to the list row on every bind; this adapter never replaces or alters it.
     */
    public final MiveDorAdapter listAdapter;
    public final ModelBinder<Unit> clickListener;

    public DownloadsAdapter2(MiveDorAdapter miveDorAdapter, ModelBinder<? super Unit> clickListener) {
        Intrinsics.checkNotNullParameter(miveDorAdapter, "miveDorAdapter");
        this.listAdapter = miveDorAdapter;
        // The cast narrows the wildcard so the field can be assigned to HeaderViewHolder's
        // listener. The listener may be null, and the header then ignores taps.
        this.clickListener = (ModelBinder<Unit>) clickListener;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position as the view type gives 0 for the header and 1 for the list, so
        // neither holder is recycled into the other's slot.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // A holder of any other class is skipped rather than cast, so binding here cannot
            // throw a ClassCastException.
            ModelViewHolder modelViewHolder = holder instanceof ModelViewHolder ? (ModelViewHolder) holder : null;
            if (modelViewHolder != null) {
                modelViewHolder.bind(Unit.INSTANCE);
                return;
            }
            return;
        }

        ModelViewHolder modelViewHolder2 = holder instanceof ModelViewHolder ? (ModelViewHolder) holder : null;
        if (modelViewHolder2 != null) {
            modelViewHolder2.bind(this.listAdapter);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            int headerType = HeaderViewHolder.VIEW_TYPE;
            ViewBinding headerBinding = ViewBindingFactory.create(parent, HeaderRowInflater.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(headerBinding, "viewBinding(...)");
            HeaderViewHolder viewHolder = new HeaderViewHolder((TitleTextBinding) headerBinding);
            // Set at creation rather than in bind, so the header keeps this listener however often
            // it is rebound.
            viewHolder.clickListener = this.clickListener;
            return viewHolder;
        }

        int listType = ListViewHolder.VIEW_TYPE;
        ViewBinding listBinding = ViewBindingFactory.create(parent, ListRowInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(listBinding, "viewBinding(...)");
        // Every view type other than 0 ends up here, though with two rows only type 1 occurs.
        return new ListViewHolder((ScheduleRecyclerBinding) listBinding);
    }
}
