/*
 * Receives each RadioPlaylistRequest from a flow and launches a matching coroutine in the view
 * model's scope. emit returns Unit right after launching, so collection never waits for the work,
 * and several requests can run at the same time. The launched work runs against the same
 * NetworkViewModel.
 */
package app.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowCollector;

import ui.model.NetworkModel;

public final class StateCollector implements FlowCollector {
   public final NetworkViewModel viewModel;

   public StateCollector(NetworkViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      RadioPlaylistRequest request = (RadioPlaylistRequest)value;
      NetworkViewModel viewModel = this.viewModel;
      ProgramsState currentState = (ProgramsState) viewModel.getUiStateFlow().getValue();
      if (request instanceof RadioPlaylistRequest.Idle) {
         // Launching in viewModelScope cancels the work when the view model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CheckUserLoginCoroutineKt.checkUserLogin(viewModel, cont));
      } else {
         if (request instanceof RadioPlaylistRequest.Refreshing) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FetchCurrentProgramsCoroutineKt.fetchCurrentPrograms(viewModel, cont));
         } else {
            // Any request type other than the three handled ones throws here.
            if (!(request instanceof RadioPlaylistRequest.FetchRadioPlaylistUrl)) {
               throw new NoWhenBranchMatchedException();
            }

            // The model is read before launching, so the coroutine keeps the request's model even
            // if more requests arrive.
            NetworkModel model = ((RadioPlaylistRequest.FetchRadioPlaylistUrl) request).model;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FetchRadioPlaylistUrlCoroutineKt.fetchRadioPlaylistUrl(viewModel, model, cont));
         }

      }
      return Unit.INSTANCE;
   }
}
