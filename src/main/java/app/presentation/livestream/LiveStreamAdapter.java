/*
 * Feeds a RecyclerView with live videos, one LiveVideoViewHolder per entry. The row is full width
 * when there is exactly one video and a fixed-size card otherwise. setVideos keeps only the SOON
 * entries of the list it receives, stores them in soonVideos and starts the SOON timer, whose
 * callback notifies the row of each video it reports. Row count and binding read liveVideos, which
 * LiveVideoRemovalLambda shrinks one entry at a time. Each new holder receives clickListener,
 * which it uses to forward clicks.
 */
package app.presentation.livestream;

import ui.adapter.ModelBinder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import com.jalmeno.mediaclient.presentation.models.VideoModel;

import databinding.RowWatchLiveStreamListItemBinding;

import ui.adapter.ViewBindingFactory;

import factories.VideoEventTimerFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.media.VideoStatus;

import timer.VideoEventTimer;

import androidx.viewbinding.ViewBinding;

public final class LiveStreamAdapter extends RecyclerView.Adapter {
    public final ModelBinder<VideoModel> clickListener;
    public final VideoEventTimer liveEventTimer;
    /**
     * Backs the item count and binding, and is changed in place by LiveVideoRemovalLambda, so
     * positions shift after each removal.
     */
    public ArrayList<VideoModel> liveVideos;
    /**
     * Replaced with a new list on each setVideos call rather than cleared.
     */
    public ArrayList<VideoModel> soonVideos;
    public final VideoEventTimer soonEventTimer;

    public LiveStreamAdapter(ModelBinder clickListener, VideoEventTimerFactory videoEventTimerFactory) {
        Intrinsics.checkNotNullParameter(videoEventTimerFactory, "videoEventTimerFactory");
        this.clickListener = clickListener;
        // One timer per status, each created by the factory.
        this.liveEventTimer = videoEventTimerFactory.create(VideoStatus.LIVE);
        this.soonEventTimer = videoEventTimerFactory.create(VideoStatus.SOON);
        this.soonVideos = new ArrayList<>();
        this.liveVideos = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Counts liveVideos only, so entries in soonVideos never add rows.
        return this.liveVideos.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // One type per layout, so a holder made for the other layout is not rebound.
        return this.liveVideos.size() == 1 ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) viewHolder;
        // position indexes liveVideos directly, so it must stay below getItemCount.
        liveVideoViewHolder.bind((VideoModel) this.liveVideos.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout choice is fixed when a holder is created: with exactly one live video it
        // spans the width; its view type (getItemViewType) keeps it to rows of that layout.
        boolean singleItem = this.liveVideos.size() == 1;
        ViewBinding binding = ViewBindingFactory.viewBinding(parent, RowWatchLiveStreamItemInflater.INFLATOR);
        Intrinsics.checkNotNullExpressionValue(binding, "viewBinding(...)");
        LiveVideoViewHolder liveVideoViewHolder = new LiveVideoViewHolder(singleItem, (RowWatchLiveStreamListItemBinding) binding);
        // Set after construction. If clickListener is null, the holder's onClick does nothing.
        liveVideoViewHolder.clickListener = this.clickListener;
        return liveVideoViewHolder;
    }

    public final void setVideos(List<VideoModel> videos) {
        // Filters on eventType. For example, [LIVE a, SOON b, SOON c] keeps [b, c].
        ArrayList arrayList = new ArrayList();
        for (Object obj : videos) {
            if (((VideoModel) obj).eventType == VideoStatus.SOON) {
                arrayList.add(obj);
            }
        }
        ArrayList soon = new ArrayList(arrayList);
        this.soonVideos = soon;
        // The callback finds row positions in the full videos argument, not in the filtered soon
        // list.
        this.soonEventTimer.start(soon, new SoonVideoUpdateLambda(videos, this));
    }
}
