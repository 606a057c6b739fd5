package app.api;

import core.Unit;

import http.Body;
import http.POST;

import com.jalmeno.mediaclient.data.remote.models.body.ListenDto;
import com.jalmeno.mediaclient.data.remote.models.body.StreamDto;

import coroutines.Continuation;

/**
 * Both posts send a body and expect no payload back; completion resumes with Unit.
 */
public interface ReportApi {
    @POST("report/listen")
    Object reportListen(@Body ListenDto listenDto, Continuation<? super Unit> continuation);

    @POST("report/stream")
    Object reportStream(@Body StreamDto streamDto, Continuation<? super Unit> continuation);
}
