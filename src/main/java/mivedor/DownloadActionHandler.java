package mivedor;

import app.download.DownloadSort;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DeleteDownloadCoroutine;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsAction;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsState;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsViewModel;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.FetchDownloadsCoroutine;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import ui.model.EpisodeModel;

/**
 * Collects DownloadsAction values and builds one fresh coroutine object per action, bound to
 * viewModel. emit never suspends itself and always returns Unit.
 */
public final class DownloadActionHandler<T> implements FlowCollector {
    public final DownloadsViewModel viewModel;

    public DownloadActionHandler(DownloadsViewModel downloadsViewModel) {
        this.viewModel = downloadsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow carries only DownloadsAction. Any other value throws
        // ClassCastException.
        DownloadsAction action = (DownloadsAction) obj;
        DownloadsViewModel viewModel = this.viewModel;

        StateFlow<DownloadsState> stateFlow = viewModel.uiState;
        DownloadsState state = stateFlow.getValue();
        // Refresh and Loading are compared by equality and differ only in the sort order they
        // fetch with: BY_DATE or ASCENDING.
        if (Intrinsics.areEqual(action, DownloadsAction.Refresh.INSTANCE)) {
            DownloadSort.Order order = DownloadSort.Order.BY_DATE;
            Z9.g_2.d(Z9.g_2.c(viewModel), null, new FetchDownloadsCoroutine(viewModel, order, null), 3);
        } else if (Intrinsics.areEqual(action, DownloadsAction.Loading.INSTANCE)) {
            DownloadSort.Order order = DownloadSort.Order.ASCENDING;
            Z9.g_2.d(Z9.g_2.c(viewModel), null, new FetchDownloadsCoroutine(viewModel, order, null), 3);
        } else if (action instanceof DownloadsAction.DeleteDownload) {
            EpisodeModel download = ((DownloadsAction.DeleteDownload) action).download;
            Z9.g_2.d(Z9.g_2.c(viewModel), null, new DeleteDownloadCoroutine(viewModel, download, null), 3);
        } else {
            // An action type with no branch above ends here, so each new action type needs its own
            // branch.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
