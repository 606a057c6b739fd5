/*
 * Turns each user action emitted on a flow into background work on a ViewModel. One instance
 * serves one of two screens, chosen by kind: podcast player actions start download, lookup or
 * delete coroutines, and more-screen actions start a login check or a logout. Every branch
 * launches a coroutine in the ViewModel's own scope and returns Unit at once, so collecting the
 * flow never waits for that work and later actions can run while earlier ones are still in
 * progress. The kind and the receiver's type must agree, or the casts in emit fail.
 */
package app.events;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.DeleteDownloadCoroutine;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.DownloadContentCoroutine;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.GetDownloadIfExistCoroutine;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastAction;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastViewModel;
import com.jalmeno.mediaclient.presentation.ui.more.CheckUserLoginContinuation;
import com.jalmeno.mediaclient.presentation.ui.more.LogoutContinuation;
import com.jalmeno.mediaclient.presentation.ui.more.MoreAction;
import com.jalmeno.mediaclient.presentation.ui.more.MoreViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements FlowCollector {
    // 0: podcast player actions, otherwise: actions of the more screen
    public final int kind;
    /**
     * Held as the base ViewModel type and cast in emit according to kind, so one collector class
     * can serve both screens.
     */
    public final ViewModel receiver;

    public EventCollector(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.receiver = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Case 0 expects PlayerPodcastAction values and a PlayerPodcastViewModel; any other kind
        // falls to default and expects MoreAction values and a MoreViewModel.
        switch (this.kind) {
            case 0:
                PlayerPodcastAction playerPodcastAction = (PlayerPodcastAction) obj;
                PlayerPodcastViewModel playerPodcastViewModel = (PlayerPodcastViewModel) this.receiver;
                // The current UI state is read, but the value is not used by any branch.
                playerPodcastViewModel.uiState.getValue();
                if (playerPodcastAction instanceof PlayerPodcastAction.DownloadContentAction) {
                    MediaModel media = ((PlayerPodcastAction.DownloadContentAction) playerPodcastAction).media;
                    // The coroutine is tied to viewModelScope, so it is cancelled together with
                    // the ViewModel; the media of the action is captured by the lambda and handed
                    // to the coroutine object.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(playerPodcastViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new DownloadContentCoroutine(playerPodcastViewModel, media).run(c));
                } else if (playerPodcastAction instanceof PlayerPodcastAction.GetDownloadIfExistAction) {
                    MediaModel media = ((PlayerPodcastAction.GetDownloadIfExistAction) playerPodcastAction).media;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(playerPodcastViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new GetDownloadIfExistCoroutine(playerPodcastViewModel, media).run(c));
                } else {
                    if (!(playerPodcastAction instanceof PlayerPodcastAction.DeleteDownloadAction)) {
                        // An action subtype without a branch throws NoWhenBranchMatchedException
                        // out of emit, which ends the flow collection instead of being skipped.
                        throw new NoWhenBranchMatchedException();
                    }
                    MediaModel media = ((PlayerPodcastAction.DeleteDownloadAction) playerPodcastAction).media;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(playerPodcastViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new DeleteDownloadCoroutine(playerPodcastViewModel, media).run(c));
                }
                return Unit.INSTANCE;
            default:
                MoreAction moreAction = (MoreAction) obj;
                MoreViewModel moreViewModel = (MoreViewModel) this.receiver;
                moreViewModel.uiState.getValue();
                // MoreAction values are compared by equality with their singleton instances, so
                // Load starts the login check and MoreIntentEvent starts the logout.
                if (Intrinsics.areEqual(moreAction, MoreAction.Load.INSTANCE)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(moreViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUserLoginContinuation(moreViewModel, null));
                } else {
                    if (!Intrinsics.areEqual(moreAction, MoreAction.MoreIntentEvent.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(moreViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutContinuation(moreViewModel, null));
                }
                return Unit.INSTANCE;
        }
    }
}
