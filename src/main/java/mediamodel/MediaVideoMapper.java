/*
 * Converts a VideoModel into a MediaVideoModel, copying most fields directly and deriving three of
 * them: a localized channel label, a Uri parsed from the given url, and a non-null network id. The
 * label comes from looking up the model's section category in channelLabelIds and resolving the
 * resulting string resource through the context.
 */
package mediamodel;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import app.media.ChannelCategory;

import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.presentation.models.VideoModel;

import java.util.Date;
import java.util.Map;

public final class MediaVideoMapper {

    // channel category -> label string resource
    public static final Object channelLabelIds =
            MapsKt.mapOf(
                    new Pair(ChannelCategory.LIVE, 2131952107),
                    new Pair(ChannelCategory.LATEST_PROGRAMS, 2131952106),
                    new Pair(ChannelCategory.FEATURED_CLIPS, 2131952105),
                    new Pair(ChannelCategory.WASHINGTON_JOURNAL, 2131952109),
                    new Pair(ChannelCategory.Q_AND_A, 2131952108));

    public static final MediaVideoModel toMediaVideoModel(
            VideoModel model,
            Context context,
            String url
    ) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");

        String id = model.videoId;
        Map<?, ?> map = (Map<?, ?>) channelLabelIds;
        Object key = model.sectionKey;
        Integer num = (Integer) map.get(key);

        // Categories absent from the map, such as NEWS_SERIES, get an empty label, and in that
        // case the context is never used.
        String string = null;
        if (num != null) {
            string = context.getString(num);
        }
        if (string == null) {
            string = "";
        }
        String channelLabel = string;
        String title = model.title;
        String description = model.description;
        Date layoutDate = model.date;
        long duration = (long) model.duration;
        String videoLink = model.videoLink;
        Uri uri = Uri.parse(url);
        ChannelCategory category = model.sectionKey;
        String networkId = model.networkId;
        // A null network id becomes an empty string, so the result never carries a null network
        // id.
        if (networkId == null) {
            networkId = "";
        }
        String notice = model.notice;

        return new MediaVideoModel(
                id, channelLabel, title, description,
                layoutDate, duration, videoLink, uri, category, networkId, notice
        );
    }
}
