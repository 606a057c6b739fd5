/*
 * Declares one Retrofit suspend endpoint that fetches the media list as a ListEnvelope of MediaDto
 * items from the relative path media.
 */
package app.api;

import com.jalmeno.mediaclient.data.remote.models.MediaDto;
import com.jalmeno.mediaclient.data.remote.models.base.ListEnvelope;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface MediaApi {
    @GET("media")
    Object getMedia(Continuation<? super ListEnvelope<MediaDto>> continuation);
}
