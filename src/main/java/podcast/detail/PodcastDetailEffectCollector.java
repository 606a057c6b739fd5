/*
 * Dispatches each podcast detail action emitted on a flow to the detail view model. Episode
 * fetching is called directly, while fetching downloads, downloading content and deleting a
 * download each start a coroutine in the view model's scope. emit itself never suspends, so it
 * returns Unit before any launched work finishes.
 */
package podcast.detail;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.jalmeno.mediaclient.presentation.models.EpisodeModel;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailAction;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.DetailEvent;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailDeleteDownloadKt;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailDownloadContentKt;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFetchDownloadsKt;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailViewModel;

import ui.model.EpisodeModel2;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PodcastDetailEffectCollector implements FlowCollector {
    public final PodcastDetailViewModel fragment;

    public PodcastDetailEffectCollector(PodcastDetailViewModel fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PodcastDetailAction action = (PodcastDetailAction) value;
        PodcastDetailViewModel viewModel = fragment;
        DetailEvent state = (DetailEvent) viewModel.getMutableState().getValue();
        // FetchEpisodesAction is the only branch that calls into the view model directly instead
        // of launching a coroutine.
        if (action instanceof PodcastDetailAction.FetchEpisodesAction) {
            String podcast = ((PodcastDetailAction.FetchEpisodesAction) action).podcastId;
            viewModel.fetchEpisodes(podcast);
        } else if (action instanceof PodcastDetailAction.FetchDownloadsAction) {
            String podcast = ((PodcastDetailAction.FetchDownloadsAction) action).podcastId;
            // Launched in viewModelScope with default start, so the job is cancelled when the view
            // model is cleared, and a later action can start before this one completes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PodcastDetailFetchDownloadsKt.fetchDownloads(viewModel, podcast, cont));
        } else if (action instanceof PodcastDetailAction.DownloadContentAction) {
            EpisodeModel2 download = ((PodcastDetailAction.DownloadContentAction) action).download;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PodcastDetailDownloadContentKt.downloadContent(viewModel, download, cont));
        } else {
            // Any action type not matched above throws NoWhenBranchMatchedException, so a new
            // action subtype needs its own branch here.
            if (!(action instanceof PodcastDetailAction.DeleteDownloadAction)) {
                throw new NoWhenBranchMatchedException();
            }

            // The delete action carries an EpisodeModel, while the download action carries an
            // EpisodeModel2, so the two handlers take different model types.
            EpisodeModel episode = ((PodcastDetailAction.DeleteDownloadAction) action).download;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PodcastDetailDeleteDownloadKt.deleteDownload(viewModel, episode, cont));
        }

        return Unit.INSTANCE;
    }
}
