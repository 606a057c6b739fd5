/*
 * Runs sign-in and sign-out through AuthBrowserAFTV and reacts to the results through
 * AuthNCallback objects. doAuthentication reads the current MVPD to choose between the TempPass
 * and normal flows. On success it fetches the authentication token on a separate thread, and on
 * failure or cancel it clears the selected provider. doLogout loads the logout URL only when a
 * current MVPD is stored, and it reports the signed-out status when the companion app reports
 * success.
 */
package com.adobe.adobepass.accessenabler.api.utils.amazon;

import android.net.Uri;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.LegacyStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.api.profile.UserProfileService;
import com.adobe.adobepass.accessenabler.api.utils.AuthNCallback;
import com.adobe.adobepass.accessenabler.models.Event;
import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class AmazonAuthNService {

    final String LOG_TAG = AmazonAuthNService.class.getName();

    /**
     * Created on the first call to the synchronized getInstance and reused afterwards.
     */
    private static AmazonAuthNService instance = null;

    /**
     * @return The instance of AmazonAuthNService
     */
    public static synchronized AmazonAuthNService getInstance()
    {
        if(instance == null)
            instance =  new AmazonAuthNService();
        return instance;
    }

    public void doAuthentication(String originalUrl) {

        String mspId = AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId();
        // The getMvpd result is dereferenced directly, so a current MVPD id known to the requestor
        // configuration must be stored before this is called.
        Mvpd mvpd = AccessEnablerContext.getAccessEnablerContext().getConfiguration().getRequestor().getMvpd(mspId);
        boolean isTempPass = mvpd.isTempPass();

        AuthNCallback authNCallback = new AuthNCallback() {
            @Override
            public void onConnectionFailed() {
                AccessEnabler.getCurrentInstance().setSelectedProvider(null);
            }

            @Override
            public void onSuccess() {
                // Fetch the authentication token off the main thread
                FutureTask<Boolean> authenticationTokenTask = new FutureTask<>(() -> {
                    UserProfileService.getInstance().doGetAuthenticationToken();
                    return Boolean.TRUE;
                });
                // The executor is shut down right after the task is queued, which lets its thread
                // end once the token fetch finishes; the task's result is never read.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(authenticationTokenTask);
                executorService.shutdown();
            }

            @Override
            public void onCancelled(boolean result) {
                AccessEnabler.getCurrentInstance().setSelectedProvider(null);
            }
        };

        AuthBrowserAFTV authBrowserAFTV = AccessEnablerContext.getAuthBrowserAFTV();
        // For TempPass, AuthBrowserAFTV sends the redirect_url query parameter of originalUrl as
        // the completion URI and uses the TempPass message type.
        authBrowserAFTV.load(Uri.parse(originalUrl), Uri.parse("adobepass://android.app"), isTempPass, authNCallback);
    }

    public void doLogout(String originalUrl) {

        final String mspId = AccessEnablerContext.getAccessEnablerStorageManager().getCurrentMvpdId();
        // With no stored MVPD, nothing is loaded and no status is dispatched.
        if (mspId != null) {
            AuthNCallback authNCallback = new AuthNCallback() {
                @Override
                public void onConnectionFailed() {
                }

                @Override
                public void onSuccess() {
                    AccessEnabler.getDelegate().setAuthenticationStatus(0, "Logout");
                    LegacyStatusDispatcher.sendTrackingData(new Event(3, "User Not Authenticated Error", null), false, null);
                    AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.N000);
                }

                @Override
                public void onCancelled(boolean result) {
                }
            };

            AuthBrowserAFTV authBrowserAFTV = AccessEnablerContext.getAuthBrowserAFTV();
            // Logout always uses the normal, non-TempPass message type. Only onSuccess reacts;
            // failure and cancel do nothing.
            authBrowserAFTV.load(Uri.parse(originalUrl), Uri.parse("adobepass://android.app"), false, authNCallback);
        }
    }

    public boolean canPerformAuthentication() {
        return true;
    }
}
