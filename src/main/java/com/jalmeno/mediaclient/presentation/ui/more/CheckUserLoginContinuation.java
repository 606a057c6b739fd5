/*
 * Coroutine body that asks MoreViewModel to check the sign-in state when launched.
 */
package com.jalmeno.mediaclient.presentation.ui.more;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launch body for MoreAction.Load: starts the view model's sign-in check.
 */
public final class CheckUserLoginContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MoreViewModel viewModel;

    public CheckUserLoginContinuation(MoreViewModel moreViewModel, Continuation<?> continuation) {
        this.viewModel = moreViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The call runs straight through and Unit is returned at once; the body never suspends, so
        // the coroutine ends when checkUserLogin returns.
        this.viewModel.checkUserLogin();
        return Unit.INSTANCE;
    }
}
