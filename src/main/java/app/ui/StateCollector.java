package app.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ui.model.NetworkModel;

/**
 * Turns each playlist request into a view model coroutine.
 */
public final class StateCollector<T> implements FlowCollector {
   public final NetworkViewModel viewModel;

   public StateCollector(NetworkViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      RadioPlaylistRequest request = (RadioPlaylistRequest)value;
      NetworkViewModel viewModel = this.viewModel;
      ProgramsState currentState = (ProgramsState) viewModel.uiStateFlow.getValue();
      if (request instanceof RadioPlaylistRequest.Idle) {
         Z9.g_2.d(Z9.g_2.c(viewModel), null, new CheckUserLoginCoroutine(viewModel, null), 3);
      } else {
         if (request instanceof RadioPlaylistRequest.Refreshing) {
            Z9.g_2.d(Z9.g_2.c(viewModel), null, new FetchCurrentProgramsCoroutine(viewModel, null), 3);
         } else {
            // A new request subtype without a branch here throws instead of being dropped.
            if (!(request instanceof RadioPlaylistRequest.FetchRadioPlaylistUrl)) {
               throw new NoWhenBranchMatchedException();
            }

            NetworkModel model = ((RadioPlaylistRequest.FetchRadioPlaylistUrl) request).model;
            Z9.g_2.d(Z9.g_2.c(viewModel), null, new FetchRadioPlaylistUrlCoroutine(viewModel, model, null), 3);
         }

      }
      return Unit.INSTANCE;
   }
}
