package app.search;

import com.jalmeno.mediaclient.presentation.ui.login.search.FetchMvpdsContinuation;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchIntent;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdViewModel;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * This collects SearchIntent values for SearchMvpdViewModel.
 */
public final class SearchStateCollector<T> implements FlowCollector {
    public final SearchMvpdViewModel viewModel;

    public SearchStateCollector(SearchMvpdViewModel searchMvpdViewModel) {
        this.viewModel = searchMvpdViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SearchIntent searchIntent = (SearchIntent) obj;
        SearchMvpdViewModel searchMvpdViewModel = this.viewModel;
        SearchState searchState = (SearchState) searchMvpdViewModel.state.getValue();
        // Load is the only supported intent, and anything else throws
        // NoWhenBranchMatchedException.
        if (!(searchIntent instanceof SearchIntent.Load)) {
            throw new NoWhenBranchMatchedException();
        }
        // Every Load builds a new fetch continuation, so repeated loads start repeated fetches.
        // emit returns Unit without suspending.
        Z9.g_2.d(Z9.g_2.c(searchMvpdViewModel), null, new FetchMvpdsContinuation(searchMvpdViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
