/*
 * Reacts to each change of the search text: it swaps the clear button's icon and its spoken
 * description between the empty and non-empty forms, then passes the text on to the result
 * adapter's filter, which updates the list.
 */
package app.search;

import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdDialogFragment;

import ui.binding.SearchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryChangeListener implements Function1 {
    public final SearchBinding binding;
    public final SearchMvpdDialogFragment fragment;

    public QueryChangeListener(SearchBinding searchBinding, SearchMvpdDialogFragment searchMvpdDialogFragment) {
        this.binding = searchBinding;
        this.fragment = searchMvpdDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        // A null or zero-length text picks the first icon; any other text picks the second one.
        this.binding.clearButton.setImageResource((charSequence == null || charSequence.length() == 0) ? 2131231067 : 2131230979);
        SearchMvpdDialogFragment searchMvpdDialogFragment = this.fragment;
        SearchBinding binding = searchMvpdDialogFragment.getBinding();
        binding.clearButton.setContentDescription(searchMvpdDialogFragment.getString((charSequence == null || charSequence.length() == 0) ? 2131952043 : 2131952041));
        ((SearchResultAdapter) searchMvpdDialogFragment.adapter.getValue()).filter.filter(charSequence);
        return Unit.INSTANCE;
    }
}
