/*
 * Retrofit interface that issues a GET to /adobe-services/config/{requestor}.json. It sends the
 * given headers, passes the application data as query parameters and parses the reply into a
 * PassConfiguration.
 */
package com.adobe.adobepass.accessenabler.api.configuration;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import com.adobe.adobepass.accessenabler.models.PassConfiguration;

import java.util.Map;

public interface ConfigurationServiceAPI {
    @GET("/adobe-services/config/{requestor}.json")
    Call<PassConfiguration> getConfiguration(@Path("requestor") String requestor, @HeaderMap Map<String, String> map, @QueryMap Map<String, String> applicationDataMap);
}
