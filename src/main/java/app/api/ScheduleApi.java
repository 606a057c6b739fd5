/*
 * Declares Retrofit suspend endpoints for schedules and a provider list. Two methods share the
 * same schedule/{value} template, so the server tells them apart only by the value sent.
 */
package app.api;

import retrofit2.http.Path;

import com.jalmeno.mediaclient.data.remote.models.MvpdDto;
import com.jalmeno.mediaclient.data.remote.models.ScheduleDto;
import com.jalmeno.mediaclient.data.remote.models.base.ListEnvelope;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface ScheduleApi {
    /**
     * The day count travels as a String path segment, so callers must format it themselves, e.g.
     * "7".
     */
    @GET("schedule/{daysForward}")
    Object getSchedule(@Path("daysForward") String daysForward, Continuation<? super ScheduleDto> continuation);

    @GET("mvpds/vip")
    Object getMvpds(Continuation<? super ListEnvelope<MvpdDto>> continuation);

    /**
     * Builds the same URL shape as getSchedule; passing a network id yields schedule/<id>.
     */
    @GET("schedule/{networkId}")
    Object getNetworkSchedule(@Path("networkId") String networkId, Continuation<? super ScheduleDto> continuation);
}
