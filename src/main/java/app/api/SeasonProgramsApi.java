/*
 * Declares one Retrofit suspend endpoint that lists the programs of one season within a series.
 * The result is wrapped in a ListEnvelope of VideoDto.
 */
package app.api;

import retrofit2.http.Path;
import retrofit2.http.Query;

import com.jalmeno.mediaclient.data.remote.models.VideoDto;
import com.jalmeno.mediaclient.data.remote.models.base.ListEnvelope;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface SeasonProgramsApi {
    /**
     * Both ids are path segments; limit is a String query, and Retrofit drops it when it is null.
     */
    @GET("series/{seriesid}/seasons/{seasonid}/programs")
    Object getSeasonPrograms(@Path("seriesid") String seriesId, @Path("seasonid") String seasonId, @Query("limit") String limit, Continuation<? super ListEnvelope<VideoDto>> continuation);
}
