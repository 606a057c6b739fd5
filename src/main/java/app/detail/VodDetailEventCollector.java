package app.detail;

import A9.NoWhenBranchMatchedException;
import A9.Unit;

import com.jalmeno.mediaclient.presentation.models.VideoModel;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.FetchHeaderJob;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.FetchVideosJob;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.FetchVodUrlJob;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailEvent;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailIntent;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailViewModel;

import app.media.ChannelCategory;

/**
 * Turns each VodDetailIntent into a job tied to the view model. emit returns Unit right away
 * without waiting for the job, so several fetches can be in flight at once.
 */
public final class VodDetailEventCollector<T> implements ca.FlowCollector {
    public final VodDetailViewModel viewModel;

    public VodDetailEventCollector(VodDetailViewModel vodDetailViewModel) {
        this.viewModel = vodDetailViewModel;
    }

    @Override
    public final Object emit(Object obj, E9.Continuation continuation) {
        VodDetailIntent vodDetailIntent = (VodDetailIntent) obj;
        VodDetailViewModel vodDetailViewModel = this.viewModel;
        VodDetailEvent vodDetailEvent = (VodDetailEvent) vodDetailViewModel._state.g();
        // FetchHeader and FetchVideos both carry a ChannelCategory section key, which is passed
        // unchanged to their jobs.
        if (vodDetailIntent instanceof VodDetailIntent.FetchHeader) {
            ChannelCategory channelCategory = ((VodDetailIntent.FetchHeader) vodDetailIntent).mediaSectionKey;
            Z9.g_2.d(Z9.g_2.c(vodDetailViewModel), null, new FetchHeaderJob(vodDetailViewModel, channelCategory, null), 3);
        } else if (vodDetailIntent instanceof VodDetailIntent.FetchVideos) {
            ChannelCategory channelCategory2 = ((VodDetailIntent.FetchVideos) vodDetailIntent).mediaSectionKey;
            Z9.g_2.d(Z9.g_2.c(vodDetailViewModel), null, new FetchVideosJob(vodDetailViewModel, channelCategory2, null), 3);
        } else {
            if (!(vodDetailIntent instanceof VodDetailIntent.PlayVideo)) {
                // Any intent other than FetchHeader, FetchVideos or PlayVideo throws here, so
                // adding an intent needs a branch.
                throw new NoWhenBranchMatchedException();
            }
            VideoModel videoModel = ((VodDetailIntent.PlayVideo) vodDetailIntent).model;
            Z9.g_2.d(Z9.g_2.c(vodDetailViewModel), null, new FetchVodUrlJob(vodDetailViewModel, videoModel, null), 3);
        }
        return Unit.a;
    }
}
