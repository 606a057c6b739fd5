/*
 * Collects DownloadsAction values from a coroutine flow and turns each one into a call on the
 * DownloadsViewModel it was built with. Refresh and Loading both fetch downloads, but with
 * opposite sort orders. DeleteDownload deletes the episode it carries, and any other action
 * throws.
 */
package mivedor;

import app.download.GetDownloadsUseCase;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsAction;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsState;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import ui.model.EpisodeModel2;

public final class DownloadActionHandler implements FlowCollector {
    public final DownloadsViewModel viewModel;

    public DownloadActionHandler(DownloadsViewModel downloadsViewModel) {
        this.viewModel = downloadsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DownloadsAction action = (DownloadsAction) obj;
        DownloadsViewModel viewModel = this.viewModel;

        StateFlow<DownloadsState> stateFlow = viewModel.getMutableState();
        DownloadsState state = stateFlow.getValue();
        // Refresh and Loading are singletons, so they are matched by equality against INSTANCE.
        // DeleteDownload carries data, so it is matched by type instead.
        if (Intrinsics.areEqual(action, DownloadsAction.Refresh.INSTANCE)) {
            // Refresh requests DESCENDING order and Loading requests ASCENDING, so the two actions
            // differ only in sort direction.
            GetDownloadsUseCase.SortOrder order = GetDownloadsUseCase.SortOrder.DESCENDING;
            viewModel.fetchDownloads(new GetDownloadsUseCase.Params(order));
        } else if (Intrinsics.areEqual(action, DownloadsAction.Loading.INSTANCE)) {
            GetDownloadsUseCase.SortOrder order = GetDownloadsUseCase.SortOrder.ASCENDING;
            viewModel.fetchDownloads(new GetDownloadsUseCase.Params(order));
        } else if (action instanceof DownloadsAction.DeleteDownload) {
            EpisodeModel2 download = ((DownloadsAction.DeleteDownload) action).download;
            viewModel.deleteDownload(download);
        } else {
            // Reached only by an action that matches none of the three branches; the exception
            // propagates to whoever collects the flow.
            throw new NoWhenBranchMatchedException();
        }
        // Unit is returned directly, so emit completes without suspending.
        return Unit.INSTANCE;
    }
}
