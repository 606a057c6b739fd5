/*
 * Collects intents from a flow and turns them into view model work. The LoadNetworks intent
 * launches a login-check coroutine in the view model's scope, and any other intent throws
 * NoWhenBranchMatchedException.
 */
package app.networks.fragment;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import com.jalmeno.mediaclient.presentation.ui.networks.CheckUserLoginCoroutine;
import com.jalmeno.mediaclient.presentation.ui.networks.NetworksIntent;
import com.jalmeno.mediaclient.presentation.ui.networks.NetworksState;
import com.jalmeno.mediaclient.presentation.ui.networks.NetworksViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StateCollector<T> implements FlowCollector {

    public final NetworksViewModel viewModel;

    public StateCollector(NetworksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object intent, Continuation continuation) {
        NetworksState currentState = (NetworksState) viewModel.uiState.getValue();
        // LoadNetworks is a singleton object, so equality matches only that instance.
        if (Intrinsics.areEqual(intent, NetworksIntent.LoadNetworks.INSTANCE)) {
            NetworksViewModel viewModel = this.viewModel;
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            CheckUserLoginCoroutine checkUser = new CheckUserLoginCoroutine(viewModel);

            // launch returns at once, so emit completes with Unit without waiting for the login
            // check; the coroutine is cancelled along with the view model scope.
            BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> checkUser.run(c));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
