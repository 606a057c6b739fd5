package podcast.ui;

import A9.A_2;
import A9.k_2;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFetchDownloads;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFetchPodcasts;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastIntent;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastListState;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastViewModel;

import java.util.Objects;

/**
 * Handles each {@link PodcastIntent} by launching the matching load in the view model's scope.
 */
public final class PodcastStateCollector<T> implements ca.g_2 {
	public final PodcastViewModel viewModel;

	public PodcastStateCollector(PodcastViewModel podcastViewModel) {
		this.viewModel = podcastViewModel;
	}

	@Override
	public final Object a(Object obj, E9.f_2 continuation) {
		PodcastIntent intent = (PodcastIntent) obj;
		PodcastViewModel podcastViewModel = viewModel;
		PodcastListState currentState = (PodcastListState) podcastViewModel.mutableState.getValue();
		// Nothing here reads the current state or stops an earlier load, so each intent starts a
		// new load.
		if (Objects.equals(intent, PodcastIntent.LoadIntent.INSTANCE)) {
			Z9.g_2.d(Z9.g_2.c(podcastViewModel), null, new PodcastFetchPodcasts(podcastViewModel, null), 3);
		} else {
			if (!Objects.equals(intent, PodcastIntent.RefreshIntent.INSTANCE)) {
				// An intent other than LoadIntent or RefreshIntent throws k_2.
				throw new k_2();
			}
			Z9.g_2.d(Z9.g_2.c(podcastViewModel), null, new PodcastFetchDownloads(podcastViewModel, null), 3);
		}
		return A_2.a;
	}
}
