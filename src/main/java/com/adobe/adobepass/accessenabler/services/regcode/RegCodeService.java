/*
 * Fetches a registration code for the configured requestor, using an access token from the
 * security service held by AccessEnablerContext. getInstance lazily builds one shared instance.
 * getRegistrationCode builds headers, a deviceId query parameter and form fields holding
 * application data plus the token, then posts up to MAX_RETRY times. A 401 swaps in a fresh token
 * before the next try. Every failure path reports through
 * UserProfileService.handleAuthenticationResult, and running out of retries also dispatches
 * REG500.
 */
package com.adobe.adobepass.accessenabler.services.regcode;

import retrofit2.Call;
import retrofit2.Response;

import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.api.profile.UserProfileService;
import com.adobe.adobepass.accessenabler.models.RegistrationCode;
import com.adobe.adobepass.accessenabler.services.individualization.IndividualizationService;
import com.adobe.adobepass.accessenabler.services.network.NetworkRetrofit;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RegCodeService {
    private static final String LOG_TAG = RegCodeService.class.getCanonicalName();
    private static RegCodeService instance;
    /**
     * Attempt budget per getRegistrationCode call; each call counts a local copy down, so every
     * call starts again at 2.
     */
    private final int MAX_RETRY = 2;
    /**
     * Token used for the current request; being a field of the singleton, it is shared by all
     * callers.
     */
    String accessToken;
    /**
     * Get an instance of RegCodeService
     * @return RegCodeService
     */

    public static synchronized RegCodeService getInstance() {
        // The method is synchronized, so two threads can't both see null and build separate
        // instances.
        if(instance == null) {
            instance = new RegCodeService();
        }
        return instance;
    }

    public String getRegistrationCode() {
        Call<RegistrationCode> call;

        // A null token means none could be obtained, so the method reports the failure and returns
        // null without making any network call.
        accessToken = AccessEnablerContext.getAccessEnablerSecurityService().getAccessCode();
        if(accessToken != null) {

            // With MAX_RETRY at 2, the post-decrement test lets the loop run at most twice: 2 > 0
            // and 1 > 0 pass, then 0 stops it.
            int MAX_RETRY_LOCAL = MAX_RETRY;
            Response<RegistrationCode> response;
            String endpoint = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getServiceProviderUrl();
            String requestor_id = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getRequestor().getId();
            RegCodeServiceAPI api = NetworkRetrofit.getRetrofitClient(endpoint).create(RegCodeServiceAPI.class);
            HashMap<String, String> header_params = new HashMap<String, String>();
            header_params.put("Accept", "application/json");
            header_params.put("AP-SDK-Identifier", "android/3.7.3");
            // User-Agent is only sent when the individualization service has a non-empty value.
            if(IndividualizationService.USER_AGENT != null && !IndividualizationService.USER_AGENT.isEmpty()) {
                header_params.put("User-Agent",IndividualizationService.USER_AGENT);
            }
            HashMap<String, String> query_params = new HashMap<String, String>();
            query_params.put("deviceId", IndividualizationService.getInstance().getDeviceId());
            // The form body starts from the application data map (requested with false), and the
            // token is added to it as access_token.
            Map<String, String> auth_params = AccessEnablerContext.getAccessEnablerConnectivity().getApplicationDataMap(false);
            auth_params.put("access_token", accessToken);
            while (MAX_RETRY_LOCAL-- > 0) {

                call = api.regcode(requestor_id, header_params, query_params, auth_params);
                try {
                    response = call.execute();
                    if(response != null) {

                        // The status code picks the next step: 201 returns the code, 401 refreshes
                        // the token and retries, and anything else stops the loop.
                        switch (response.raw().code()) {
                            case 201:
                                // good case
                                RegistrationCode reg_code = response.body();

                                // A 201 without a body falls through to break, so the loop tries
                                // again while attempts remain.
                                if(reg_code != null) {
                                    reg_code.getCode();
                                    return reg_code.getCode();
                                } else {
                                    response.toString();
                                }
                                break;
                            case 401:
                                // invalidate the access code and fetch a new one
                                AccessEnablerContext.getAccessEnablerSecurityService().invalidateAccessCode();
                                accessToken = AccessEnablerContext.getAccessEnablerSecurityService().getAccessCode();
                                if(accessToken == null) {
                                    // if no new access token could be obtained we need
                                    // to error
                                    UserProfileService.getInstance().handleAuthenticationResult(0,
                                            "error fetching access token", null,
                                            false);
                                    return null;
                                }
                                // The form fields are rebuilt so that the next attempt carries the
                                // new token.
                                auth_params = AccessEnablerContext.getAccessEnablerConnectivity().getApplicationDataMap(false);
                                auth_params.put("access_token",
                                        AccessEnablerContext.getAccessEnablerSecurityService().getAccessCode());
                                break;
                            default:
                                // any other status ends the retries
                                MAX_RETRY_LOCAL = 0;
                                break;
                        }
                    }
                } catch (IOException e) {
                    // An I/O failure uses up one attempt, and the loop continues.
                    e.toString();
                }
            }
        } else {
            UserProfileService.getInstance().handleAuthenticationResult(0,
                    "error fetching access token", null,
                    false);
            return null;
        }

        // Reached when attempts run out, a status other than 201 or 401 stops the loop, or
        // responses are null or lack a body. It reports failure and dispatches REG500.
        UserProfileService.getInstance().handleAuthenticationResult(0,
                "error fetching registration code", null,
                false);
        AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.REG500);

        return null;
    }
}
