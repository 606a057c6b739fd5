/*
 * Flow collector that turns VoD detail intents into view-model calls. FetchHeader and FetchVideos
 * pass their section key to fetchHeader or fetchVideos, and PlayVoDContent passes its video model
 * to fetchVoDUrl. Any other intent throws NoWhenBranchMatchedException. Each emit calls the view
 * model directly and returns Unit.
 */
package app.detail;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.jalmeno.mediaclient.presentation.models.VideoModel;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailEvent;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailIntent;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailViewModel;

import app.media.ChannelCategory;

public final class VodDetailEventCollector<T> implements FlowCollector<Object> {
    public final VodDetailViewModel viewModel;

    public VodDetailEventCollector(VodDetailViewModel vodDetailViewModel) {
        this.viewModel = vodDetailViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every emitted item must be a VodDetailIntent, or this cast throws ClassCastException.
        VodDetailIntent vodDetailIntent = (VodDetailIntent) obj;
        VodDetailViewModel vodDetailViewModel = this.viewModel;
        VodDetailEvent vodDetailEvent = (VodDetailEvent) vodDetailViewModel.getUiState().getValue();
        if (vodDetailIntent instanceof VodDetailIntent.FetchHeader) {
            ChannelCategory channelCategory = ((VodDetailIntent.FetchHeader) vodDetailIntent).mediaSectionKey;
            vodDetailViewModel.fetchHeader(channelCategory);
        } else if (vodDetailIntent instanceof VodDetailIntent.FetchVideos) {
            ChannelCategory channelCategory2 = ((VodDetailIntent.FetchVideos) vodDetailIntent).mediaSectionKey;
            vodDetailViewModel.fetchVideos(channelCategory2);
        } else {
            if (!(vodDetailIntent instanceof VodDetailIntent.PlayVoDContent)) {
                throw new NoWhenBranchMatchedException();
            }
            VideoModel videoModel = ((VodDetailIntent.PlayVoDContent) vodDetailIntent).model;
            vodDetailViewModel.fetchVoDUrl(videoModel);
        }
        return Unit.INSTANCE;
    }
}
