/*
 * Obtains and caches OAuth client credentials and access tokens. registerApplication stores the
 * device info, then loads a cached client keyed by the software statement or posts the statement
 * to /o/client/register. getAccessCode uses that client's id and secret in a client_credentials
 * token request. Both network calls run as FutureTasks on a cached thread pool, but the caller
 * blocks on get(), so each method is synchronous. Tokens and clients persist through the storage
 * manager, and getAccessCode returns null until registerApplication has supplied device info.
 */
package com.adobe.adobepass.accessenabler.services.security;

import retrofit2.Call;
import retrofit2.Response;

import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.models.AccessCode;
import com.adobe.adobepass.accessenabler.models.OauthError;
import com.adobe.adobepass.accessenabler.models.PassApplication;
import com.adobe.adobepass.accessenabler.services.individualization.IndividualizationService;
import com.adobe.adobepass.accessenabler.services.network.NetworkRetrofit;
import com.adobe.adobepass.accessenabler.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class SecurityService {
    private static final String LOG_TAG = SecurityService.class.getCanonicalName();
    private static final String NETWORK_ERROR = "{\"error\":\"network error\"}";
    private static final String O_BASE     = "o";
    private static final String O_TOKEN    = "token";
    private static final String O_CLIENT   = "client";
    private static final String O_REGISTER = "register";

    private static final String CODE_SOFTWARE_STATEMENT = "software_statement";
    private static final String CODE_CLIENT_ID          = "client_id";
    private static final String CODE_CLIENT_SECRET      = "client_secret";
    private static final String CODE_VERSION            = "platform_version";
    private static final String CODE_PLATFORM           = "platform";
    private static final String CODE_DEVICE_ID          = "platform_device_id";
    private static final String CODE_GRANT_TYPE         = "grant_type";
    private static final String CODE_REDIRECT_URI       = "redirect_uri";
    private static final String GRANT_TYPE_CREDENTIALS  = "client_credentials";
    private static final String GRANT_TYPE_AUTHORIZATION_CODE  = "authorization_code";
    private static final String GRANT_TYPE_REFRESH  = "refresh";

    /**
     * Default host, replaced only when the constructor receives a non-null baseURL.
     */
    private String baseURL = "sp.auth.adobe.com";
    /**
     * Registered client id and secret. It stays null until registration succeeds or a cached copy
     * is found, and is reset to null on client errors during token requests.
     */
    private PassApplication clientapp = null;
    private AccessCode accessToken = null;
    private String softwareStatement;
    private String redirectUri;
    /**
     * Device info sent as X-Device-Info at registration; getAccessCode returns null while it is
     * null.
     */
    private String deviceInfo = null;

    /**
     * Attempt budget per getAccessCode call; the post-decrement loop runs at most 3 times.
     */
    private int MAX_RETRY = 3;
    /**
     * Runs each network request on a pool thread, while callers still wait for the result.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * Construct a SecurityService using a Software Statement
     *
     * @param baseURL The location to use to communicate with
     * @param softwareStatement The software statement to identify this application
     * @param redirectUri The optional redirectURI
     */
    public SecurityService(String baseURL, String softwareStatement, String redirectUri) {
        // The fields are assigned before validation, but an invalid statement throws, so no
        // instance is returned.
        this.softwareStatement = softwareStatement;
        this.redirectUri = redirectUri;
        if (baseURL != null) {
            this.baseURL = baseURL;
        }
        // A statement that Utils.decodeJWT can't decode (a null result) is rejected with
        // IllegalArgumentException.
        if (Utils.decodeJWT(softwareStatement) == null) {
            throw new IllegalArgumentException("Invalid Software Statement");
        }
    }


    /**
     * Private method to set the device information.
     *
     * @param device_info The device information to store
     */
    private void setDeviceInfo(String device_info) {
        deviceInfo = device_info;
        return;
    }

    /**
     * Method to get the access token
     *
     * @return access token, or null if none could be obtained
     */
    public String getAccessCode() {
        // The local accessToken shadows the field; it starts from storage, and on later loop turns
        // it holds the last fetched result.
        int MAX_RETRY_LOCAL = MAX_RETRY;
        AccessCode accessToken;

        //attempt to pull the cached accessToken
        accessToken = AccessEnablerContext.getAccessEnablerStorageManager().getAccessToken();

        while (MAX_RETRY_LOCAL-- > 0) {
            //if we don't have a device info return null
            if (deviceInfo == null) {
                return null;
            }

            //If we don't have a client info object, attempt to refresh it.
            if(clientapp == null) {
                // This either loads the cached client or performs a blocking registration request;
                // a failed registration leaves clientapp null for the next check.
                registerApplication(deviceInfo);
            }

            //error fetching client app, return null
            if (clientapp == null) {
                return null;
            }

            //if our access token is not null and is valid, return the access token.
            if (accessToken != null && accessToken.isValid()) {
                // A stored token that is still valid is returned without any network call.
                return accessToken.getAccess_token();
            }

            //create a new Futuretask that fetches a new AccessCode
            FutureTask<AccessCode> accessCodeFutureTask = new FutureTask<>(new Callable<AccessCode>() {
                @Override
                public AccessCode call() throws IOException {
                    // Each attempt builds a fresh Retrofit service for baseURL. clientapp is read
                    // on the pool thread after being checked non-null on the caller's thread.
                    SecurityServiceAPI api = NetworkRetrofit.getRetrofitClient(baseURL).create(SecurityServiceAPI.class);

                    HashMap<String, String> header_params = new HashMap<String, String>();
                    header_params.put("Content-Type", "application/x-www-form-urlencoded");
                    header_params.put("AP-SDK-Identifier", "android/3.7.3");

                    HashMap<String, String> auth_params = new HashMap<String, String>();
                    auth_params.put("client_id", clientapp.getClient_id());
                    auth_params.put("client_secret", clientapp.getClient_secret());
                    auth_params.put("grant_type", GRANT_TYPE_CREDENTIALS);


                    Call<AccessCode> call = api.token(header_params, auth_params);
                    Response<AccessCode> response = call.execute();

                    // Only a successful HTTP status yields a token. It is stored before being
                    // returned, so later calls find it through the storage manager.
                    if ((response != null) && (response.raw().isSuccessful())) {
                        AccessCode accessToken = response.body();

                        // save the new access token
                        AccessEnablerContext.getAccessEnablerStorageManager().setAccessToken(accessToken);
                        return accessToken;
                    } else if (response == null) {
                        return null;
                    }

                    // A failure body is parsed as an OAuth error. invalid_client or
                    // unauthorized_client removes the stored client and clears clientapp, so the
                    // next loop turn registers again from scratch.
                    OauthError error = OauthError.getContent(response.errorBody().string());
                    if(error != null) {
                        error.getError();
                        switch(error.getError()) {
                            case "invalid_client":
                            case "unauthorized_client":
                                if(clientapp != null) {
                                   AccessEnablerContext.getAccessEnablerStorageManager().removeClientInfo(
                                            softwareStatement);
                                }
                                clientapp = null;
                                break;
                            default:
                                break;
                        }
                    }
                    // Any other failure returns null, costing one attempt.
                    return null;
                }
            });

            try {
                //attempt to execute the new accesstokenfuture task
                executorService.execute(accessCodeFutureTask);

                // get() blocks until the task finishes; an IOException thrown inside the task
                // surfaces here as an ExecutionException.
                accessToken = accessCodeFutureTask.get();
                // A null or invalid fetched token is not returned, and the loop retries while
                // attempts remain.
                if (accessToken != null && accessToken.isValid()) {
                    accessToken.getAccess_token();

                    return accessToken.getAccess_token();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                //refresh the interrupted status so others know what happened
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                // An execution failure uses up the attempt, and the loop goes on.
                e.printStackTrace();
            }
        }
        // Reached after all attempts pass without a valid token; it dispatches R401 and returns
        // null.
        AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.R401);
        return null;
    }

    /**
     * Get the configuration RedirectURI
     *
     * @return  redirectURI
     */
    public String getRedirectUri() {
        return redirectUri;
    }

    /**
     * Set the access_token to null and delete access_token from local storage
     */
    public void invalidateAccessCode(){
        // Removing the stored token means the next getAccessCode finds no cached token and
        // requests a new one.
        accessToken = null;
        AccessEnablerContext.getAccessEnablerStorageManager().removeAccessToken();
    }

    /**
     * Performs the login operations with the stored Software statement.
     *
     * @param dev_info The device information to use
     */
    public void registerApplication(final String dev_info) {
        // save the device info
        setDeviceInfo(dev_info);
        // check to see if we have a cached copy 
        clientapp = AccessEnablerContext.getAccessEnablerStorageManager().getClientInfo(softwareStatement);
        // A cached client skips the network call; the device info has still been updated above.
        if(clientapp != null) {
            // no need to re-register
            return;
        }
        FutureTask<PassApplication> appFutureTask = new FutureTask<>(new Callable<PassApplication>() {
            @Override
            public PassApplication call() throws IOException {
                SecurityServiceAPI api = NetworkRetrofit.getRetrofitClient(baseURL).create(SecurityServiceAPI.class);
                HashMap<String, String> registration_params = new HashMap<String, String>();

                HashMap<String, String> header_params = new HashMap<String, String>();
                // The registration request carries device info, user agent, a JSON content type
                // and SDK identifier headers, and its body holds the software statement.
                header_params.put("X-Device-Info", dev_info);
                header_params.put("User-Agent", IndividualizationService.USER_AGENT);
                header_params.put("Content-Type", "application/json");
                header_params.put("AP-SDK-Identifier", "android/3.7.3");
                registration_params.put(CODE_SOFTWARE_STATEMENT, softwareStatement);
                if(redirectUri != null){
                    registration_params.put(CODE_REDIRECT_URI, "adobepass://" + redirectUri);
                }

                Call<PassApplication> call = api.register(header_params, registration_params);

                Response<PassApplication> response = call.execute();

                // Success returns the parsed client. Any other outcome dispatches R400 and returns
                // null, which leaves clientapp null.
                if ((response != null) && (response.raw().isSuccessful())) {
                    return response.body();
                } else if (response != null) {
                    OauthError error = OauthError.getContent(response.errorBody().string());
                    if(error != null) {
                        error.getError();
                    }
                }

                AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.R400);
                return null;
            }
        });
        try {
            executorService.execute(appFutureTask);
            // Blocks until registration completes; only a non-null client is persisted under the
            // software statement key.
            clientapp = appFutureTask.get();
            if (clientapp != null) {
               AccessEnablerContext.getAccessEnablerStorageManager().setClientInfo(softwareStatement,
                        clientapp);
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            // An interrupted or failed task also reports R400, and clientapp keeps the null from
            // the cache lookup.
            AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.R400);
            //refresh the interrupted status so others know what happened
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }

    }

}
