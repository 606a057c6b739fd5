/*
 * Callback that removes a live video from the adapter's liveVideos and tells the RecyclerView that
 * one row went away. The row position comes from the list captured at construction, while the
 * removal acts on the adapter's own list. The two lists must therefore hold the video at the same
 * index for the notified position to match the row that actually disappeared.
 */
package app.presentation.livestream;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveVideoRemovalLambda implements Function1 {
    public final ArrayList videos;

    public final LiveStreamAdapter adapter;

    public LiveVideoRemovalLambda(ArrayList list, LiveStreamAdapter liveStreamAdapter) {
        this.videos = list;
        this.adapter = liveStreamAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoModel liveVideo = (VideoModel) obj;
        Intrinsics.checkNotNullParameter(liveVideo, "liveVideo");
        // indexOf uses equals and returns -1 when the video is not in the captured list. That -1
        // is then passed to notifyItemRangeRemoved unchanged.
        int index = this.videos.indexOf(liveVideo);
        LiveStreamAdapter adapter = this.adapter;
        ArrayList liveVideos = adapter.liveVideos;
        Intrinsics.checkNotNullParameter(liveVideos, "<this>");
        Iterator iterator = liveVideos.iterator();
        // Removes only the first matching entry
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next(), liveVideo)) {
                iterator.remove();
                break;
            }
        }
        // Announces one removed row at index, so RecyclerView can animate it instead of rebinding
        // the whole list.
        adapter.notifyItemRangeRemoved(index, 1);
        return Unit.INSTANCE;
    }
}
