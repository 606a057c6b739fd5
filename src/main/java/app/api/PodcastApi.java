/*
 * Declares Retrofit suspend endpoints for podcasts. One fetches the podcast list, and one fetches
 * the episodes of a podcast picked by its id.
 */
package app.api;

import retrofit2.http.Path;

import com.jalmeno.mediaclient.data.remote.models.EpisodeDto;
import com.jalmeno.mediaclient.data.remote.models.PodcastDto;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface PodcastApi {
    @GET("podcasts")
    Object getPodcasts(Continuation<? super List<PodcastDto>> continuation);

    /**
     * The draft=false query is fixed in the template, so every call sends it; the id fills the
     * path segment.
     */
    @GET("podcasts/{podcastId}/episodes?draft=false")
    Object getPodcastEpisodes(@Path("podcastId") String podcastId, Continuation<? super List<EpisodeDto>> continuation);
}
