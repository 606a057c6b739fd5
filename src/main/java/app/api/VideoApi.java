/*
 * Declares Retrofit suspend endpoints that load single protected clips, events or programs by id,
 * and lists of VideoDto for a series or a named rank set. It also fetches a string payload for a
 * request key. Each method is the compiled form of a Kotlin suspend function: a Continuation
 * parameter and an Object return.
 */
package app.api;

import retrofit2.http.Path;
import retrofit2.http.Query;

import com.jalmeno.mediaclient.data.remote.models.VideoDto;
import com.jalmeno.mediaclient.data.remote.models.base.Envelope;
import com.jalmeno.mediaclient.data.remote.models.base.ListEnvelope;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface VideoApi {
    /**
     * The clip, event and program lookups differ only in their first path segment and each decode
     * into one VideoDto.
     */
    @GET("clips/protected/{videoId}")
    Object getProtectedClip(@Path("videoId") String videoId, Continuation<? super VideoDto> continuation);

    /**
     * The template ends in a slash, so the URL is series/<id>/programs/ followed by the query. Any
     * null Integer or String query is left out by Retrofit.
     */
    @GET("series/{seriesid}/programs/")
    Object getSeriesPrograms(@Path("seriesid") String seriesId, @Query("limit") Integer limit, @Query("daysBack") Integer daysBack, @Query("sort") String sort, Continuation<? super ListEnvelope<VideoDto>> continuation);

    @GET("events/protected/{videoId}")
    Object getProtectedEvent(@Path("videoId") String videoId, Continuation<? super VideoDto> continuation);

    @GET("programs/protected/{videoId}")
    Object getProtectedProgram(@Path("videoId") String videoId, Continuation<? super VideoDto> continuation);

    /**
     * Limit and daysForward are boxed, so passing null omits them, e.g. limit 10 with null days
     * gives ?limit=10.
     */
    @GET("ranksets/{ranksetname}/listitems/")
    Object getRankSetItems(@Path("ranksetname") String rankSetName, @Query("limit") Integer limit, @Query("daysForward") Integer daysForward, Continuation<? super ListEnvelope<VideoDto>> continuation);

    /**
     * The requestKey is sent as a query value, and the reply is decoded as an Envelope holding a
     * String.
     */
    @GET("external")
    Object getExternal(@Query("requestKey") String requestKey, Continuation<? super Envelope<String>> continuation);
}
