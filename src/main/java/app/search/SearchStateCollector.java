/*
 * Handles intents emitted to the search ViewModel; the only intent it accepts, Load, launches the
 * fetch of the list in the ViewModel's scope and returns without waiting for it.
 */
package app.search;

import com.jalmeno.mediaclient.presentation.ui.login.search.FetchMvpdsContinuation;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchIntent;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdViewModel;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.lifecycle.ViewModelKt;

public final class SearchStateCollector<T> implements FlowCollector {
    public final SearchMvpdViewModel viewModel;

    public SearchStateCollector(SearchMvpdViewModel searchMvpdViewModel) {
        this.viewModel = searchMvpdViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SearchIntent searchIntent = (SearchIntent) obj;
        SearchMvpdViewModel searchMvpdViewModel = this.viewModel;
        // The current state is read but not used in handling the intent.
        SearchState searchState = (SearchState) searchMvpdViewModel.getState().getValue();
        if (!(searchIntent instanceof SearchIntent.Load)) {
            // Any intent other than Load throws NoWhenBranchMatchedException, which ends the flow
            // collection.
            throw new NoWhenBranchMatchedException();
        }
        // The fetch coroutine is bound to viewModelScope and is cancelled when the ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(searchMvpdViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchMvpdsContinuation(searchMvpdViewModel, null));
        return Unit.INSTANCE;
    }
}
