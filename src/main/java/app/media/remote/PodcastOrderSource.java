package app.media.remote;

import collections.CollectionUtils;
import collections.EmptyMap;
import collections.MapSizing;

import app.api.PodcastApi;
import config.RemoteConfig;
import configvalue.RemoteConfigValue;
import logging.ErrorLogger;
import remoteconfig.RemoteConfigLookup;

import com.jalmeno.mediaclient.data.remote.models.ParamPodcastDto;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PodcastOrderSource {
    public final PodcastApi cache;
    public final Gson gson;
    public final RemoteConfig storage;

    public PodcastOrderSource(PodcastApi cache, RemoteConfig storage, Gson gson) {
        this.cache = cache;
        this.storage = storage;
        this.gson = gson;
    }

    // Maps each podcast id to its 1-based position in the configured order.
    public final Map<String, Integer> getPodcastOrder() {
        RemoteConfigValue radio_podcast_sort = RemoteConfigLookup.getValue(this.storage, "sorted_podcasts");
        Map<String, Integer> emptyMap = (Map) EmptyMap.INSTANCE;
        try {
            // A missing, malformed or null config value ends in the catch and yields the empty
            // map.
            List<ParamPodcastDto> list = (List) this.gson.fromJson(radio_podcast_sort.getValue(), new PodcastTypeToken().type);
            if (list.isEmpty()) {
                return emptyMap;
            }
            // Sized so that every podcast fits, with a floor of 16; five podcasts still get
            // capacity 16.
            int mapCapacity = MapSizing.capacityFor(CollectionUtils.sizeOrDefault(list, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
            int index = 0;
            for (ParamPodcastDto podcast : list) {
                int position = index + 1;
                // A repeated id is overwritten: if it appears at positions 2 and 5, it maps to 5
                // and keeps its first insertion slot.
                linkedHashMap.put(podcast.getId(), Integer.valueOf(position));
                index = position;
            }
            return linkedHashMap;
        } catch (Exception e) {
            ErrorLogger.log(e);
            return emptyMap;
        }
    }
}
