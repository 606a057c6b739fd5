/*
 * Logs the user out of the current MVPD and then clears local storage. doLogout waits for
 * requestor setup and picks a completion URL. When a stored MVPD and a valid authentication token
 * exist, it adds token fields to the application metadata map, then either sends a TempPass logout
 * call or hands executeLogout the service provider logout URL built from that map; otherwise it
 * hands over only the completion URL. executeLogout chooses among the Amazon companion app, Chrome
 * Custom Tabs and the delegate's navigateToUrl, and dispatchLogoutStatus reports the signed-out
 * state to the delegate and to both status dispatchers.
 */
package com.adobe.adobepass.accessenabler.api.logout;

import Ia.G_2;
import Ia.b_2;
import Ia.d_2;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.LegacyStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.models.AuthenticationToken;
import com.adobe.adobepass.accessenabler.models.Event;
import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.adobe.adobepass.accessenabler.services.network.NetworkRetrofit;
import com.adobe.adobepass.accessenabler.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class LogoutService
{
    private static final String LOG_TAG = LogoutService.class.getName();

    /**
     * Created on the first call to the synchronized getInstance and reused afterwards.
     */
    private static LogoutService instance = null;

    /**
     * @return The instance of LogoutService
     */
    public static synchronized LogoutService getInstance()
    {
        if(instance == null)
            instance =  new LogoutService();
        return instance;
    }

    /**
     * Blocks until requestor setup finishes, then throws RuntimeException if the configuration is
     * invalid. The metadata and dispatch steps read the current MVPD id and token from storage, so
     * logoutStorage has to stay the last step. TempPass and companion app results may still arrive
     * after it.
     */
    public void doLogout()
    {
        // Check configuration
        //
        AccessEnablerContext.getAccessEnablerContext().waitRequestorSetup.block();
        if(!AccessEnablerContext.getAccessEnablerContext().getConfiguration().getIsValid())
            throw new RuntimeException("The requestor is not configured.");

        final String originalUrl;
        if(AccessEnablerContext.isAmazonSSOCompanionAppAvailable) {
            originalUrl = "adobepass://android.app";
        } else {
            originalUrl = "adobepass://" +
                    AccessEnablerContext.getAccessEnablerSecurityService().getRedirectUri() + "/logout";
        }
        final String mspId = AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId();
        // Without a current MVPD, and below without a valid token or a metadata map, no server
        // logout URL is built and only the completion URL goes to executeLogout.
        if (mspId != null) {
            final AuthenticationToken authenticationToken = AccessEnablerContext.getAccessEnablerStorageManager().getAuthenticationToken(true);
            if(authenticationToken == null || !authenticationToken.isValid())
            {
                executeLogout(originalUrl);
            }
            else
            {
                String logoutUrl = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getServiceProviderUrl() + "/adobe-services/logout";
                final Map<String, String> metadataMap = AccessEnablerContext.getAccessEnablerConnectivity().getApplicationDataMap(true);
                if(metadataMap != null)
                {
                    // Update some fields
                    //
                    metadataMap.put("mso_id", mspId);
                    metadataMap.put("requestor_id", AccessEnablerContext.getAccessEnablerContext().getConfiguration().getRequestor().getId());

                    // Token fields are URL-encoded as UTF-8, and each is added only when it is
                    // non-null; name_id and pi both carry the SAML name ID.
                    try
                    {
                        if(authenticationToken.getSamlNameId() != null) {
                            metadataMap.put("name_id", URLEncoder.encode(authenticationToken.getSamlNameId(), "UTF-8"));
                            metadataMap.put("pi", URLEncoder.encode(authenticationToken.getSamlNameId(), "UTF-8"));
                        }
                        if(authenticationToken.getSessionIndex() != null)
                            metadataMap.put("session_index", URLEncoder.encode(authenticationToken.getSessionIndex(), "UTF-8"));
                        if(authenticationToken.getTransientPartOfGuid() != null)
                            metadataMap.put("p1", URLEncoder.encode(authenticationToken.getTransientPartOfGuid(), "UTF-8"));
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        e.getMessage();
                    }
                    String redirectUrl;
                    if(AccessEnablerContext.isAmazonSSOCompanionAppAvailable) {
                        metadataMap.put("client_type", "firetv");
                        redirectUrl = "adobepass://android.app";
                    } else {
                        metadataMap.put("client_type", "android");
                        redirectUrl = originalUrl;
                    }
                    metadataMap.put("client_version", "3.7.3");

                    Mvpd mvpdItem = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getRequestor().getMvpd(mspId);
                    // For a TempPass MVPD, the map is sent by a network call with the service
                    // provider URL as redirect_url. Any other MVPD gets the adobepass redirect,
                    // and the map is combined with logoutUrl by Utils.buildUrl.
                    if ((mvpdItem != null) && mvpdItem.isTempPass()) {
                        metadataMap.put("redirect_url", AccessEnablerContext.getAccessEnablerContext().getConfiguration().getServiceProviderUrl());
                        executeTempPassLogout(metadataMap);
                    } else {
                        metadataMap.put("redirect_url", redirectUrl);
                        executeLogout(Utils.buildUrl(logoutUrl, metadataMap));
                    }
                }
                else
                {
                    executeLogout(originalUrl);
                }
            }
        } else {
            executeLogout(originalUrl);
        }

        // Clear storage.
        AccessEnablerContext.getAccessEnablerStorageManager().logoutStorage();
    }

    /**
     * Tries the companion app first, then Chrome Custom Tabs, then the delegate's navigateToUrl.
     * Only the Custom Tabs branch dispatches the signed-out status here; the other two paths do
     * not dispatch it in this method.
     */
    private void executeLogout(String originalUrl) {
        if(AccessEnablerContext.isAmazonSSOCompanionAppAvailable) {
            if (AccessEnablerContext.getAmazonAuthenticationService().canPerformAuthentication())
                AccessEnablerContext.getAmazonAuthenticationService().doLogout(originalUrl);
        } else if (AccessEnablerContext.isChromeCustomTabsAvailable) {
            // The service logout runs only while an MVPD id is still stored, but the status is
            // dispatched either way.
            if (AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId() != null)
                AccessEnablerContext.getAndroidAuthenticationService().doLogout(originalUrl);
            dispatchLogoutStatus();
        } else {
            AccessEnabler.getDelegate().navigateToUrl(originalUrl);
        }
    }

    /**
     * Sends the metadata map through LogoutServiceAPI.temppasslogout on a client for the service
     * provider URL. Both callbacks dispatch the signed-out status, so an error response or a
     * network failure still ends as logged out.
     */
    private void executeTempPassLogout(Map<String, String> metadataMap) {
        NetworkRetrofit.getRetrofitClient(AccessEnablerContext.getAccessEnablerContext().getConfiguration().getServiceProviderUrl()).b(LogoutServiceAPI.class)
                .temppasslogout(metadataMap).S(new d_2<String>() {
                                                   @Override
                                                   public void onResponse(b_2<String> call, G_2<String> response) {
                                                       // The user is signed out whatever the status code
                                                       dispatchLogoutStatus();
                                                   }

                                                   @Override
                                                   public void onFailure(b_2<String> call, Throwable t) {
                                                       dispatchLogoutStatus();
                                                   }
                                               }
                );
    }

    /**
     * Sets authentication status 0 with the text Logout on the delegate, sends tracking event 3
     * and dispatches AdvancedStatus.N000.
     */
    private void dispatchLogoutStatus() {
        AccessEnabler.getDelegate().setAuthenticationStatus(0, "Logout");
        LegacyStatusDispatcher.sendTrackingData(new Event(3, "User Not Authenticated Error", null), false, null);
        AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.N000);
    }

    /**
     * Forwards only when Custom Tabs are available; otherwise nothing happens.
     */
    public void completeLogout() {
        if(AccessEnablerContext.isChromeCustomTabsAvailable) {
            AccessEnablerContext.getAndroidAuthenticationService().completeLogout();
        }
    }
}
