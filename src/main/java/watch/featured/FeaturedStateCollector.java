/*
 * Flow collector that turns each emitted FeaturedAction into work on the view model. The action's
 * type picks one of three continuation objects, built from the view model and the action's
 * payload. Each one is passed to g_2.d together with g_2.c of the view model, null and 3. emit
 * itself returns Unit straight away, so the continuation's work happens outside this method.
 */
package watch.featured;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.media.ChannelCategory;

import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;
import com.jalmeno.mediaclient.presentation.models.VideoModel;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedAction;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedAction.FetchVideos;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedAction.FetchVideosCarousel;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedAction.PlayVideo;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailViewModel;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedState;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FetchCarouselVideosContinuation;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FetchVideosContinuation;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FetchVoDUrlContinuation;

import Z9.g_2;

public final class FeaturedStateCollector<T> implements FlowCollector {

    public final FeaturedDetailViewModel viewModel;

    public FeaturedStateCollector(final FeaturedDetailViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        FeaturedAction action;
        // A value that is not a FeaturedAction fails here with ClassCastException.
        action = (FeaturedAction) value;
        FeaturedDetailViewModel viewModel = this.viewModel;
        FeaturedState currentState = (FeaturedState) viewModel.uiState.g();

        // FetchVideos passes its media section key, PlayVideo its video model and
        // FetchVideosCarousel its section info to the matching continuation.
        if (action instanceof FetchVideos) {
            ChannelCategory mediaSectionKey = ((FetchVideos) action).mediaSectionKey;

            g_2.d(g_2.c(viewModel), null, new FetchVideosContinuation(viewModel, mediaSectionKey, null), 3);
        } else if (action instanceof PlayVideo) {
            VideoModel video = ((PlayVideo) action).model;

            g_2.d(g_2.c(viewModel), null, new FetchVoDUrlContinuation(viewModel, video, null), 3);
        } else {
            // Any other action type throws NoWhenBranchMatchedException, so a new FeaturedAction
            // subtype needs its own branch here.
            if (!(action instanceof FetchVideosCarousel)) {
                throw new NoWhenBranchMatchedException();
            }

            MediaSectionInfo sectionInfo = ((FetchVideosCarousel) action).model;

            g_2.d(g_2.c(viewModel), null, new FetchCarouselVideosContinuation(viewModel, sectionInfo, null), 3);
        }

        return Unit.INSTANCE;
    }
}
