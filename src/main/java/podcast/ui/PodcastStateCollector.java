/*
 * Turns each emitted PodcastIntent into a coroutine launched in the view model's scope. LoadIntent
 * starts fetchPodcasts and RefreshIntent starts fetchDownloads, both given the view model. emit
 * returns as soon as the coroutine is launched, so the collector does not wait for a fetch to
 * finish before taking the next intent.
 */
package podcast.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFetchDownloadsKt;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFetchPodcastsKt;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastIntent;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastListState;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastViewModel;

import java.util.Objects;

/**
 * Handles each {@link PodcastIntent} by launching the matching load in the view model's scope.
 */
public final class PodcastStateCollector implements FlowCollector {
	public final PodcastViewModel viewModel;

	public PodcastStateCollector(PodcastViewModel podcastViewModel) {
		this.viewModel = podcastViewModel;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		PodcastIntent intent = (PodcastIntent) obj;
		PodcastViewModel podcastViewModel = viewModel;
		PodcastListState currentState = (PodcastListState) podcastViewModel.getMutableState().getValue();
		// Intents are compared by equals with the two singleton instances, so only those objects
		// select a branch.
		if (Objects.equals(intent, PodcastIntent.LoadIntent.instance)) {
			// EmptyCoroutineContext adds nothing to the scope's context, and viewModelScope
			// cancels the work when the view model is cleared.
			BuildersKt.launch(ViewModelKt.getViewModelScope(podcastViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PodcastFetchPodcastsKt.fetchPodcasts(podcastViewModel, cont));
		} else {
			if (!Objects.equals(intent, PodcastIntent.RefreshIntent.instance)) {
				// An intent other than LoadIntent or RefreshIntent throws NoWhenBranchMatchedException.
				throw new NoWhenBranchMatchedException();
			}
			BuildersKt.launch(ViewModelKt.getViewModelScope(podcastViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PodcastFetchDownloadsKt.fetchDownloads(podcastViewModel, cont));
		}
		// Unit is returned at once; a repeated intent launches another fetch alongside any one
		// still running.
		return Unit.INSTANCE;
	}
}
