/*
 * Outer adapter of the program grid, where each row is one entry of programsByStart in the map's
 * insertion order. The entry's value list is handed to a NetworkProgramsViewHolder, which fills
 * its own nested list. Every holder created here receives the adapter's shared ProgramState and
 * long-press callback before it is bound, so all rows share one scroll state. The row count is the
 * number of keys.
 */
package epg.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;

import epg.state.ProgramState;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelBinder;
import ui.adapter.ViewBindingFactory;
import ui.binding.MotionRecyclerPairBinding;

public final class NetworkProgramsAdapter extends RecyclerView.Adapter {
    public final ModelBinder<ProgramModel> callback;
    public final ProgramState programState;
    /**
     * Each value must be an Iterable of ProgramModel, because onBindViewHolder casts it that way.
     * Replacing or mutating the map does not notify the adapter.
     */
    public LinkedHashMap programsByStart;

    public NetworkProgramsAdapter(ProgramState programState, ModelBinder<? super ProgramModel> callback) {
        Intrinsics.checkNotNullParameter(programState, "programState");
        this.programState = programState;
        this.callback = (ModelBinder<ProgramModel>) callback;
        this.programsByStart = new LinkedHashMap<>();
    }

    @Override
    public final int getItemCount() {
        return this.programsByStart.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        NetworkProgramsViewHolder viewHolder = (NetworkProgramsViewHolder) holder;
        // Picks the map entry at the adapter position, in insertion order
        Iterable entries = this.programsByStart.entrySet();
        Intrinsics.checkNotNullParameter(entries, "<this>");
        // A LinkedHashMap entry set is not a List, so binding normally walks the iterator below,
        // which takes time linear in the position.
        boolean isList = entries instanceof List;
        Object entry;
        if (isList) {
            entry = ((List) entries).get(index);
        } else {
            if (!isList) {
                // Negative positions and positions past the last entry both throw
                // IndexOutOfBoundsException. For example, with three entries, index 2 skips two
                // entries and binds the third, while index 3 throws after the loop ends.
                if (index < 0) {
                    throw new IndexOutOfBoundsException("No element at index " + index);
                }
                Iterator iterator = entries.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    int next = position + 1;
                    if (index == position) {
                        // The entry's value is turned into a List because
                        // NetworkProgramsViewHolder.bind takes a list.
                        viewHolder.bind(CollectionsKt.toList((Iterable) ((Map.Entry) entry).getValue()));
                        return;
                    }
                    position = next;
                }
                throw new IndexOutOfBoundsException("No element at index " + index);
            }
            List list = (List) entries;
            if (index < 0 || index >= list.size()) {
                throw new IndexOutOfBoundsException("No element at index " + index);
            }
            entry = list.get(index);
        }
        viewHolder.bind(CollectionsKt.toList((Iterable) ((Map.Entry) entry).getValue()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int companion = NetworkProgramsViewHolder.VIEW_TYPE;
        ViewBinding binding = ViewBindingFactory.create(parent, NetworkProgramsRowInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding(...)");
        NetworkProgramsViewHolder viewHolder = new NetworkProgramsViewHolder((MotionRecyclerPairBinding) binding);
        // Both fields are set before the holder is returned, so they are in place before its first
        // bind builds a ProgramAdapter and assigns the state to the nested list.
        viewHolder.callback = this.callback;
        viewHolder.programState = this.programState;
        return viewHolder;
    }
}
