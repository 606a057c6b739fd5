/*
 * Serves as a coroutine body that calls logout on the MoreViewModel it was built with and then
 * finishes with Unit. The view model is the only state it keeps.
 */
package com.jalmeno.mediaclient.presentation.ui.more;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launch body for MoreAction.MoreIntentEvent: signs the provider out.
 */
public final class LogoutContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MoreViewModel viewModel;

    public LogoutContinuation(MoreViewModel moreViewModel, Continuation<?> continuation) {
        this.viewModel = moreViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // logout is a plain call here, so the body ends without ever suspending.
        this.viewModel.logout();
        return Unit.INSTANCE;
    }
}
