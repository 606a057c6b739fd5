package app.search;

import com.jalmeno.mediaclient.presentation.ui.login.search.SearchIntent;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends one intent to the view model's intent channel, where
 * SearchStateCollector picks it up.
 */
public final class SearchIntentHandler implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final SearchMvpdViewModel viewModel;
    public final SearchIntent intent;

    public SearchIntentHandler(SearchMvpdViewModel viewModel, SearchIntent intent, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.intent = intent;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // The channel is unlimited, so send returns without suspending.
        return this.viewModel.getChannel().send(this.intent, continuation);
    }
}
