/*
 * Timer callback that refreshes the row of a SOON video. It notifies a change at that video's
 * index in the full list that setVideos received.
 */
package app.presentation.livestream;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SoonVideoUpdateLambda implements Function1 {
    public final List videos;

    public final LiveStreamAdapter adapter;

    public SoonVideoUpdateLambda(List list, LiveStreamAdapter liveStreamAdapter) {
        this.videos = list;
        this.adapter = liveStreamAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoModel soonVideo = (VideoModel) obj;
        Intrinsics.checkNotNullParameter(this.videos, "$videos");
        LiveStreamAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(soonVideo, "soonVideo");
        // indexOf uses equals. If the video is absent, it returns -1, and that position is passed
        // to notifyItemChanged unchanged.
        this$0.notifyItemChanged(this.videos.indexOf(soonVideo));
        return Unit.INSTANCE;
    }
}
