/*
 * Fetches the requestor's configuration from one service provider URL and reports the outcome to
 * an AccessEnablerCallback. Construction itself starts the request: it builds a Retrofit client
 * for the URL, attaches the JSON Accept and SDK identifier headers plus the application data query
 * map, and enqueues the call asynchronously. A 200 response is passed on as a Bundle, while any
 * other status or a transport failure raises an AdvancedStatus through AdvancedStatusDispatcher
 * and calls onFailure(null).
 */
package com.adobe.adobepass.accessenabler.api.configuration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import android.os.Bundle;

import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AccessEnablerCallback;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.models.PassConfiguration;
import com.adobe.adobepass.accessenabler.services.network.NetworkRetrofit;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;

class Configuration {
    private static final String LOG_TAG = Configuration.class.getName();

    public Configuration(final String url, final String requestorId, final AccessEnablerCallback callback) {
        // The client is built per URL, so each service provider is queried against its own base
        // address.
        Retrofit retrofitClient = NetworkRetrofit.getRetrofitClient(url);

        ConfigurationServiceAPI api = retrofitClient.create(ConfigurationServiceAPI.class);

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Accept", "application/json");
        headerMap.put("AP-SDK-Identifier", "android/3.7.3");
        
        HashMap<String, String> applicationDataMap = AccessEnablerContext.getAccessEnablerConnectivity()
            .getApplicationDataMap(false);
        Call<PassConfiguration> call = api.getConfiguration(requestorId, headerMap, applicationDataMap);

        call.enqueue(new Callback<PassConfiguration>() {

            @Override
            public void onFailure(Call<PassConfiguration> call, Throwable t) {
                // Only I/O failures raise SEC420; any other throwable still ends in
                // onFailure(null), but without a status.
                if (t instanceof IOException) {
                    AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.SEC420);
                }
                callback.onFailure(null);
            }

            @Override
            public void onResponse(Call<PassConfiguration> call, Response<PassConfiguration> response) {
                // Only an exact 200 counts as success; a 204 or 304, for example, goes to the else
                // branch and is reported as CFG204 or CFG304.
                if (response.raw().code() == HttpURLConnection.HTTP_OK) {
                    Bundle bundle = new Bundle();
                    PassConfiguration passConfiguration = response.body();
                    // A null body still leads to onResponse, with an empty Bundle that has no
                    // "Configuration" entry.
                    if (passConfiguration != null) {
                        // The URL that actually answered is recorded on the configuration so later
                        // code knows which service provider supplied it.
                        passConfiguration.setServiceProviderUrl(url);
                        bundle.putSerializable("Configuration", passConfiguration);
                    }
                    callback.onResponse(bundle);
                } else {
                    AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.CFG(response.raw().code()));
                    callback.onFailure(null);
                }
            }
        });
    }
}
