package app.api;

import net.renladex.Response;

import http.Path;

import httpclient.ResponseBody;

import coroutines.Continuation;
import http.GET;

public interface EncodedUrlApi {
    /**
     * The whole relative path comes from this single path parameter.
     */
    @GET("{base64}")
    Object fetchEncoded(@Path("base64") String base64, Continuation<? super Response<ResponseBody>> continuation);
}
