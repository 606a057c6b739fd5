package app.watch;

import basics.NoWhenBranchMatchedException;
import basics.Unit;

import builders.BuildersKt;

import com.jalmeno.mediaclient.presentation.models.VideoModel;
import com.jalmeno.mediaclient.presentation.ui.watch.FetchLiveContentCoroutine;
import com.jalmeno.mediaclient.presentation.ui.watch.FetchLiveStreamUrlCoroutine;
import com.jalmeno.mediaclient.presentation.ui.watch.FetchUpcomingEventsCoroutine;
import com.jalmeno.mediaclient.presentation.ui.watch.FetchVodContent;
import com.jalmeno.mediaclient.presentation.ui.watch.FetchVodUrlCoroutine;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchAction;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchState;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchViewModel;

import coroutines.Continuation;

import flow.FlowCollector;

/**
 * Turns each WatchAction into one coroutine launched in the view model's scope. emit returns
 * without waiting for it, and earlier launches are not cancelled.
 */
public final class WatchStateCollector<T> implements FlowCollector {
   public final WatchViewModel viewModel;

   public WatchStateCollector(WatchViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      WatchAction action = (WatchAction) value;
      WatchViewModel viewModel = this.viewModel;
      WatchState state = (WatchState) viewModel.stateFlow.currentValue();
      if (action instanceof WatchAction.PlaybackIdle) {
         // An idle player fetches live content.
         BuildersKt.launch(BuildersKt.scopeOf(viewModel), null, new FetchLiveContentCoroutine(viewModel, null), 3);
      } else if (action instanceof WatchAction.PlaybackStopped) {
         // A stopped player fetches on-demand content.
         BuildersKt.launch(BuildersKt.scopeOf(viewModel), null, new FetchVodContent(viewModel, null), 3);
      } else if (action instanceof WatchAction.PlayLiveStreamContent) {
         WatchAction.PlayLiveStreamContent liveAction = (WatchAction.PlayLiveStreamContent) action;
         VideoModel model = liveAction.model;
         String channelUrl = liveAction.channelUrl;
         // Resolves the stream URL for the model on the given channel URL.
         BuildersKt.launch(BuildersKt.scopeOf(viewModel), null, new FetchLiveStreamUrlCoroutine(viewModel, model, channelUrl, null), 3);
      } else if (action instanceof WatchAction.PlayVoDContent) {
         VideoModel model = ((WatchAction.PlayVoDContent) action).model;
         BuildersKt.launch(BuildersKt.scopeOf(viewModel), null, new FetchVodUrlCoroutine(viewModel, model, null), 3);
      } else {
         // PlaybackLoading is the last accepted action. Any other WatchAction throws, so a new
         // subtype needs its own branch here.
         if (!(action instanceof WatchAction.PlaybackLoading)) {
            throw new NoWhenBranchMatchedException();
         }

         BuildersKt.launch(BuildersKt.scopeOf(viewModel), null, new FetchUpcomingEventsCoroutine(viewModel, null), 3);
      }

      return Unit.INSTANCE;
   }
}
