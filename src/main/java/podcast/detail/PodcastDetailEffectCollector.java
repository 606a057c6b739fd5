package podcast.detail;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.jalmeno.mediaclient.presentation.models.EpisodeModel;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailAction;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.DetailEvent;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.FetchEpisodesCoroutine;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailDeleteDownload;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailDownloadContent;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFetchDownloads;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailViewModel;

import ui.model.EpisodeModel2;

/**
 * Turns each PodcastDetailAction into a coroutine started against the view model.
 */
public final class PodcastDetailEffectCollector<T> implements FlowCollector {
    public final PodcastDetailViewModel fragment;

    public PodcastDetailEffectCollector(PodcastDetailViewModel fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PodcastDetailAction action = (PodcastDetailAction) value;
        PodcastDetailViewModel viewModel = fragment;
        DetailEvent state = (DetailEvent) viewModel.mutableState.getValue();
        if (action instanceof PodcastDetailAction.FetchEpisodesAction) {
            String podcast = ((PodcastDetailAction.FetchEpisodesAction) action).podcastId;
            // Each action type has its own coroutine class, built from the view model, the
            // action's payload and a null last argument.
            Z9.g_2.d(Z9.g_2.c(viewModel), null, new FetchEpisodesCoroutine(viewModel, podcast, null), 3);
        } else if (action instanceof PodcastDetailAction.FetchDownloadsAction) {
            String podcast = ((PodcastDetailAction.FetchDownloadsAction) action).podcastId;
            Z9.g_2.d(Z9.g_2.c(viewModel), null, new PodcastDetailFetchDownloads(viewModel, podcast, null), 3);
        } else if (action instanceof PodcastDetailAction.DownloadContentAction) {
            EpisodeModel2 download = ((PodcastDetailAction.DownloadContentAction) action).download;
            Z9.g_2.d(Z9.g_2.c(viewModel), null, new PodcastDetailDownloadContent(viewModel, download, null), 3);
        } else {
            // Any action type not listed here throws NoWhenBranchMatchedException, so a new action
            // subclass needs its own branch.
            if (!(action instanceof PodcastDetailAction.DeleteDownloadAction)) {
                throw new NoWhenBranchMatchedException();
            }

            EpisodeModel episode = ((PodcastDetailAction.DeleteDownloadAction) action).episode;
            Z9.g_2.d(Z9.g_2.c(viewModel), null, new PodcastDetailDeleteDownload(viewModel, episode, null), 3);
        }

        // emit returns Unit directly and never suspends itself.
        return Unit.INSTANCE;
    }
}
