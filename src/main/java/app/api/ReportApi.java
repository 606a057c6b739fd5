/*
 * Declares Retrofit suspend endpoints that POST listen and stream reports as JSON-style bodies.
 * Each returns Unit, so callers learn only whether the call completed or threw.
 */
package app.api;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.jalmeno.mediaclient.data.remote.models.body.ListenDto;
import com.jalmeno.mediaclient.data.remote.models.body.StreamDto;

import kotlin.coroutines.Continuation;

public interface ReportApi {
    /**
     * The DTO is serialised by the converter registered on the Retrofit instance that builds this
     * interface.
     */
    @POST("report/listen")
    Object reportListen(@Body ListenDto listenDto, Continuation<? super Unit> continuation);

    @POST("report/stream")
    Object reportStream(@Body StreamDto streamDto, Continuation<? super Unit> continuation);
}
