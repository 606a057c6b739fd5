package com.jalmeno.mediaclient.presentation.ui.login.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that SearchStateCollector launches for a Load intent: it starts the view model's
 * provider fetch.
 */
public final class FetchMvpdsContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchMvpdViewModel viewModel;

    public FetchMvpdsContinuation(SearchMvpdViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.viewModel.fetchMvpds();
        return Unit.INSTANCE;
    }
}
