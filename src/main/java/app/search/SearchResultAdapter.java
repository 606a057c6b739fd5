/*
 * RecyclerView adapter for the search results, filtered by the typed text. The filter builds a
 * matching list from allItems in performFiltering, and publishResults replaces filteredItems,
 * stores the query, redraws the whole list and reports whether it is empty. Each bound row gets
 * that stored query for highlighting and the adapter's click listener.
 */
package app.search;

import ui.adapter.ModelBinder;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import databinding.RowSearchMvpdItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import app.model.MvpdEntity;

import ui.adapter.ViewBindingFactory;

public final class SearchResultAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * The full unfiltered list; every filter pass starts from it, and it stays empty unless
     * replaced.
     */
    public List<MvpdEntity> allItems;
    /**
     * Invoked with true when a published result is empty and false otherwise.
     */
    public final Function1<Boolean, Unit> onEmptyChanged;
    public final ModelBinder<MvpdEntity> onItemClick;
    /**
     * Only this list is counted and bound; it changes solely when results are published.
     */
    public List<MvpdEntity> filteredItems = EmptyList.INSTANCE;
    public CharSequence query = null;
    /**
     * The query is stored with the published results so that onBindViewHolder hands holders the
     * same text for highlighting.
     */
    public final Filter filter = new Filter() {
        @Override
        public final Filter.FilterResults performFiltering(CharSequence charSequence) {
            SearchResultAdapter searchResultAdapter = SearchResultAdapter.this;
            List<MvpdEntity> items = searchResultAdapter.allItems;
            ArrayList<MvpdEntity> result;
            if (charSequence == null) {
                result = new ArrayList<>(items);
            } else {
                ArrayList<MvpdEntity> arrayList = new ArrayList<>();
                for (MvpdEntity mvpdEntity : items) {
                    String str = mvpdEntity.displayName;
                    if (!StringsKt.startsWith(str, charSequence, true)) {
                        if (!StringsKt.contains(str, charSequence.toString(), true)) {
                            continue;
                        }
                    }
                    arrayList.add(mvpdEntity);
                }
                result = arrayList;
            }
            Filter.FilterResults filterResults = new Filter.FilterResults();
            filterResults.values = result;
            return filterResults;
        }

        @Override
        public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            ArrayList arrayList;
            SearchResultAdapter searchResultAdapter = SearchResultAdapter.this;
            if (filterResults != null) {
                Object obj = filterResults.values;
                arrayList = null;
                // Results are applied only when values is an ArrayList; anything else leaves the
                // list and the query as they were.
                if (obj instanceof ArrayList) {
                    arrayList = (ArrayList) obj;
                }
            } else {
                arrayList = null;
            }
            if (arrayList != null) {
                searchResultAdapter.query = charSequence;
                // The list is copied so that later filter passes cannot change what the adapter is
                // showing.
                searchResultAdapter.filteredItems = CollectionsKt.toList(arrayList);
                // A full refresh is used because a filter pass can add, drop and reorder any rows.
                searchResultAdapter.notifyDataSetChanged();
                // Reported after the refresh, so the empty-state view changes together with the
                // new list.
                searchResultAdapter.onEmptyChanged.invoke(Boolean.valueOf(searchResultAdapter.filteredItems.isEmpty()));
            }
        }
    };

    @Override
    public final int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
        MvpdEntity mvpdEntity = this.filteredItems.get(position);
        // The query must be set before bind, since bind reads it to build the highlights.
        searchResultViewHolder.query = this.query;
        searchResultViewHolder.bind(mvpdEntity);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int itemType = SearchResultViewHolder.ITEM_TYPE;
        // Every view type gets the same row layout, inflated through the shared BindingInflater
        // instance.
        ViewBinding viewBinding = ViewBindingFactory.viewBinding(viewGroup, BindingInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "viewBinding(...)");
        SearchResultViewHolder searchResultViewHolder = new SearchResultViewHolder((RowSearchMvpdItemBinding) viewBinding);
        searchResultViewHolder.listener = this.onItemClick;
        return searchResultViewHolder;
    }

    @Override
    public final Filter getFilter() {
        return this.filter;
    }

    public SearchResultAdapter() {
        // The no-argument form ignores the empty state and has no click listener, so rows react to
        // no clicks.
        this(isEmpty -> Unit.INSTANCE, null);
    }

    public SearchResultAdapter(Function1<? super Boolean, Unit> onEmptyChanged, ModelBinder<? super MvpdEntity> onItemClick) {
        this.onEmptyChanged = (Function1<Boolean, Unit>) onEmptyChanged;
        this.onItemClick = (ModelBinder<MvpdEntity>) onItemClick;
        this.allItems = EmptyList.INSTANCE;
    }
}
