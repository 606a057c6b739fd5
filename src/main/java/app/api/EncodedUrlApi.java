/*
 * Declares a Retrofit endpoint, in the compiled form of a Kotlin suspend function, that fetches
 * whatever lies at a caller-supplied relative path and hands back the raw response.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Path;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface EncodedUrlApi {
    /**
     * The whole relative URL is the one path value, which Retrofit percent-encodes; the caller
     * gets the unparsed body and status.
     */
    @GET("{base64}")
    Object fetchEncoded(@Path("base64") String base64, Continuation<? super Response<ResponseBody>> continuation);
}
