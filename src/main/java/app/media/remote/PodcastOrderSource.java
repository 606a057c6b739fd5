/*
 * Builds a podcast sort order from remote config: the "sorted_podcasts" string is parsed with Gson
 * into ParamPodcastDto items, and each id is mapped to its position in list order, starting at 1.
 * Any exception while parsing or mapping is logged through Timber and yields an empty map, as does
 * an empty list.
 */
package app.media.remote;

import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.api.PodcastApi;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import timber.log.Timber;

import com.jalmeno.mediaclient.data.remote.models.ParamPodcastDto;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PodcastOrderSource {
    public final PodcastApi cache;
    public final Gson gson;
    public final FirebaseRemoteConfig storage;

    public PodcastOrderSource(PodcastApi cache, FirebaseRemoteConfig storage, Gson gson) {
        this.cache = cache;
        this.storage = storage;
        this.gson = gson;
    }

    // Maps each podcast id to its 1-based position in the configured order.
    public final Map<String, Integer> getPodcastOrder() {
        FirebaseRemoteConfigValue radio_podcast_sort = this.storage.getValue("sorted_podcasts");
        Map<String, Integer> emptyMap = Collections.emptyMap();
        try {
            List<ParamPodcastDto> list = (List) this.gson.fromJson(radio_podcast_sort.asString(), new PodcastTypeToken().getType());
            if (list.isEmpty()) {
                return emptyMap;
            }
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Floors the capacity at 16, so a list of only a few podcasts still gets a 16-slot
            // map.
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
            int index = 0;
            for (ParamPodcastDto podcast : list) {
                int position = index + 1;
                // A repeated id keeps its first slot in iteration order but takes the later
                // position: ids a, b, a give a=3 and b=2.
                linkedHashMap.put(podcast.getId(), Integer.valueOf(position));
                index = position;
            }
            return linkedHashMap;
        } catch (Exception e) {
            Timber.e(e);
            return emptyMap;
        }
    }
}
