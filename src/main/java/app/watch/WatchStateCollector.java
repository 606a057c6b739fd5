/*
 * Collects WatchAction values and turns each into work on the WatchViewModel. PlaybackIdle,
 * PlayLiveStreamContent, PlayVoDContent and PlaybackLoading each launch a coroutine in the view
 * model's scope that runs the matching fetch, while PlaybackStopped calls fetchVodContent
 * directly. Any other action type throws NoWhenBranchMatchedException. emit returns once the work
 * is started and does not wait for the fetches to finish.
 */
package app.watch;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.jalmeno.mediaclient.presentation.models.VideoModel;
import com.jalmeno.mediaclient.presentation.ui.watch.FetchLiveContentCoroutine;
import com.jalmeno.mediaclient.presentation.ui.watch.FetchLiveStreamUrlCoroutine;
import com.jalmeno.mediaclient.presentation.ui.watch.FetchUpcomingEventsCoroutine;
import com.jalmeno.mediaclient.presentation.ui.watch.FetchVodUrlCoroutine;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchAction;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchState;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WatchStateCollector<T> implements FlowCollector<Object> {
   public final WatchViewModel viewModel;

   public WatchStateCollector(WatchViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Values must be WatchAction; anything else fails on this cast.
      WatchAction action = (WatchAction) value;
      WatchViewModel viewModel = this.viewModel;
      WatchState state = (WatchState) viewModel.stateFlow.getValue();
      if (action instanceof WatchAction.PlaybackIdle) {
         // Idle playback fetches live content; the coroutine belongs to viewModelScope, so it is
         // cancelled when the view model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FetchLiveContentCoroutine(viewModel).fetchLiveContent(cont));
      } else if (action instanceof WatchAction.PlaybackStopped) {
         viewModel.fetchVodContent();
      } else if (action instanceof WatchAction.PlayLiveStreamContent) {
         // Model and URL are copied into locals first, so the coroutine uses this action's values.
         WatchAction.PlayLiveStreamContent liveAction = (WatchAction.PlayLiveStreamContent) action;
         VideoModel model = liveAction.model;
         String channelUrl = liveAction.channelUrl;
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FetchLiveStreamUrlCoroutine(viewModel, model, channelUrl).fetchLiveStreamUrl(cont));
      } else if (action instanceof WatchAction.PlayVoDContent) {
         VideoModel model = ((WatchAction.PlayVoDContent) action).model;
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FetchVodUrlCoroutine(viewModel, model).fetchVodUrl(cont));
      } else {
         // PlaybackLoading is the last accepted type, and it starts the upcoming-events fetch.
         if (!(action instanceof WatchAction.PlaybackLoading)) {
            throw new NoWhenBranchMatchedException();
         }

         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new FetchUpcomingEventsCoroutine(viewModel).fetchUpcomingEvents(cont));
      }

      return Unit.INSTANCE;
   }
}
