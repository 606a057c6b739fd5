/*
 * Converts stored VideoEntity records into VideoModel objects and attaches to each one the stream
 * url configured remotely for its network id. The url table is built once, when the class is first
 * loaded, from RemoteConfig.remoteInfoUrls. That configuration must therefore be filled in before
 * any member of this class is touched, or class initialization fails. toVideoModels applies
 * toVideoModel to each entity in turn.
 */
package mediamodel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import config.RemoteConfig;
import app.media.ChannelCategory;
import app.media.VideoEntity;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class VideoModelMapper {
    // channel category -> label string resource
    public static final Object categoryLabelIds =
            MapsKt.mapOf(
                    new Pair(ChannelCategory.LIVE, 2131952113),
                    new Pair(ChannelCategory.LATEST_PROGRAMS, 2131952112),
                    new Pair(ChannelCategory.FEATURED_CLIPS, 2131952111),
                    new Pair(ChannelCategory.WASHINGTON_JOURNAL, 2131952117),
                    new Pair(ChannelCategory.Q_AND_A, 2131952115),
                    new Pair(ChannelCategory.NEWS_SERIES, 2131951932));

    // channel category -> icon drawable resource
    public static final Object categoryIconIds =
            MapsKt.mapOf(
                    new Pair(ChannelCategory.WASHINGTON_JOURNAL, 2131231165),
                    new Pair(ChannelCategory.Q_AND_A, 2131231152));

    // network id -> stream url from the remote configuration
    public static final Object remoteChannelUrls;

    static {
        try {
            JSONObject remoteInfoUrls = RemoteConfig.remoteInfoUrls;
            if (remoteInfoUrls == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteInfoUrls");
                // throwUninitializedPropertyAccessException always throws; the following throw
                // null only satisfies Java's flow analysis, so the final field counts as assigned
                // on every path.
                throw null;
            }

            // Network ids "1" to "3" and "10" to "14" each map to the url string inside a named
            // object of the remote JSON; a missing object or url key makes getJSONObject or
            // getString throw a JSONException.
            Pair[] pairArr = new Pair[8];
            pairArr[0] = new Pair("1", remoteInfoUrls.getJSONObject("CSPAN1").getString("url"));
            pairArr[1] = new Pair("2", remoteInfoUrls.getJSONObject("CSPAN2").getString("url"));
            pairArr[2] = new Pair("3", remoteInfoUrls.getJSONObject("CSPAN3").getString("url"));
            pairArr[3] = new Pair("10", remoteInfoUrls.getJSONObject("url_dot_org_1_channel").getString("url"));
            pairArr[4] = new Pair("11", remoteInfoUrls.getJSONObject("url_dot_org_2_channel").getString("url"));
            pairArr[5] = new Pair("12", remoteInfoUrls.getJSONObject("url_dot_org_3_channel").getString("url"));
            pairArr[6] = new Pair("13", remoteInfoUrls.getJSONObject("url_dot_org_4_channel").getString("url"));
            pairArr[7] = new Pair("14", remoteInfoUrls.getJSONObject("url_dot_org_5_channel").getString("url"));

            remoteChannelUrls = MapsKt.mapOf(pairArr);
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException, is rethrown unchanged, so class
            // loading fails and the JVM wraps the original cause in an
            // ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    public static final VideoModel toVideoModel(VideoEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        // A network id with no configured url, or a null id, yields a null stream url.
        return new VideoModel(
                entity.id,
                entity.networkId,
                (String) ((Map) remoteChannelUrls).get(entity.networkId),
                entity.sectionKey,
                entity.title,
                entity.description,
                entity.image,
                entity.date,
                entity.duration,
                entity.videoLink,
                entity.liveBeginTime,
                entity.liveEndTime,
                entity.getStatus(),
                true,
                entity.notice
        );
    }

    public static final ArrayList<VideoModel> toVideoModels(List entities) {
        Intrinsics.checkNotNullParameter(entities, "<this>");
        // The list is presized from the input's size, because collectionSizeOrDefault falls back
        // to 10 only for non-collections; the output holds one model per entity, in the same
        // order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) entities, 10));
        Iterator it = entities.iterator();
        while (it.hasNext()) {
            arrayList.add(toVideoModel((VideoEntity) it.next()));
        }
        return arrayList;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
