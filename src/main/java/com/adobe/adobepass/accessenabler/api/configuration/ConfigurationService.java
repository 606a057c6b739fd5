/*
 * Sets the active requestor by loading its configuration and then completing SDK setup.
 * doSetRequestor first resolves the service provider URL list, clears the cached metadata and
 * authentication data, then starts one Configuration request per URL. The first callback to arrive
 * claims the result, and the calling thread blocks by polling until that happens. On success it
 * imports storage, registers the application, may start passive authentication, reports completion
 * to the delegate and opens waitRequestorSetup.
 */
package com.adobe.adobepass.accessenabler.api.configuration;

import android.os.Bundle;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AccessEnablerCallback;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.api.utils.amazon.PlatformSSOService;
import com.adobe.adobepass.accessenabler.models.PassConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigurationService {
    private static final String LOG_TAG = ConfigurationService.class.getName();

    private static ConfigurationService instance;

    /**
     * Replaced with a fresh flag on each doSetRequestor call and reset to false once waiting ends.
     */
    private AtomicBoolean configurationReady = new AtomicBoolean(false);

    public static synchronized ConfigurationService getInstance() {
        if (instance == null) {
            instance = new ConfigurationService();
        }

        return instance;
    }

    public void doSetRequestor(Bundle params) {
        String requestorID = params.getString("requestor_id");
        ArrayList<String> serviceProviderURLs = params.getStringArrayList("sp_urls");

        if (serviceProviderURLs != null) {
            AccessEnablerContext.setSpUrls(serviceProviderURLs);
        } else {
            // Without "sp_urls", the single default host sp.auth.adobe.com is used.
            AccessEnablerContext.setSpUrls(new ArrayList<>(Collections.singletonList("sp.auth.adobe.com")));
        }

        // Because a default is always set above, this rejects a missing requestor_id or an
        // explicitly empty "sp_urls" list.
        if (requestorID == null || AccessEnablerContext.getSpUrls() == null
            || AccessEnablerContext.getSpUrls().size() == 0) {
            throw new RuntimeException("The requestor or service provider URL is not configured");
        }

        // The metadata cache is cleared under its dedicated lock so other threads using that lock
        // never see it half-reset.
        synchronized (AccessEnablerContext.getAccessEnablerContext().metadataCacheLock) {
            AccessEnablerContext.getAccessEnablerContext().setMetadataCache(null);
        }
        AccessEnablerContext.getAccessEnablerContext().setGenericAuthNData(null);

        AccessEnablerContext.getAccessEnablerContext().resetStatusBeforeSetRequestor();

        // One pair of flags per call: claimed lets only the first callback act, and ready releases
        // the waiting loop below.
        final AtomicBoolean ready = new AtomicBoolean(false);
        final AtomicBoolean claimed = new AtomicBoolean(false);
        configurationReady = ready;

        // Holding the list's monitor prevents other code that locks it, such as the SSO loop
        // below, from iterating it at the same time.
        synchronized (AccessEnablerContext.getSpUrls()) {
            for (final String url : AccessEnablerContext.getSpUrls()) {
                new Configuration(url, requestorID, new AccessEnablerCallback<Bundle>() {
                    @Override
                    public void onFailure(Bundle adobeParams) {
                        // Once any URL has answered, later successes and failures are ignored, so
                        // a failing first responder decides the outcome even if another URL would
                        // have succeeded.
                        if (!claimed.compareAndSet(false, true)) {
                            return;
                        }
                        AccessEnabler.getDelegate().setRequestorComplete(0);
                        ready.set(true);
                    }

                    @Override
                    public void onResponse(Bundle response) {
                        if (!claimed.compareAndSet(false, true)) {
                            return;
                        }
                        PassConfiguration configuration = (PassConfiguration) response.getSerializable("Configuration");
                        if (configuration != null) {
                            /* report a clock difference to the server of more than 59 seconds */
                            long current = new java.util.Date().getTime();
                            long serverTime = configuration.getServerTime();
                            // A server time of 0 or less skips the clock check entirely.
                            if (serverTime > 0) {
                                long delta = current - serverTime;
                                // The limit is exclusive: a 60000 ms difference in either
                                // direction dispatches CFG100, while exactly 59000 ms does not.
                                if (delta > 59000 || delta < -59000) {
                                    AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.CFG100);
                                }
                            }

                            AccessEnablerContext.getAccessEnablerContext().setConfiguration(configuration);
                            // This flag is what the code after the wait loop checks to decide
                            // whether setup continues.
                            AccessEnablerContext.getAccessEnablerContext().setIsConfigDataReceived(true);
                            AccessEnablerContext.getAccessEnablerStorageManager()
                                .setCurrentRequestor(configuration.getRequestor());
                        } else {
                            // A 200 response without a body is reported to the delegate as a
                            // failed setup (0).
                            AccessEnabler.getDelegate().setRequestorComplete(0);
                        }
                        ready.set(true);
                    }
                });
            }
        }

        boolean interrupted = false;
        // Sleeps in 50 ms steps until a callback sets ready; interrupts do not stop the wait.
        while (!ready.get()) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt is remembered and restored once waiting ends.
                interrupted = true;
            }
        }
        if (interrupted) {
            // Restores the interrupt status that was swallowed during the sleeps so callers can
            // still observe it.
            Thread.currentThread().interrupt();
        }
        configurationReady.set(false);

        if (AccessEnablerContext.getAccessEnablerContext().getIsConfigDataReceived()) {
            // Storage is imported only after the configuration and current requestor have been set
            // by the winning callback.
            AccessEnablerContext.getAccessEnablerStorageManager().importStorage();
            AccessEnablerContext.getAccessEnablerSecurityService()
                .registerApplication(AccessEnabler.getOption("device_info"));

            if (AccessEnablerContext.isChromeCustomTabsAvailable &&
                AccessEnablerContext.getAndroidAuthenticationService().canPerformPassiveAuthentication()) {
                // N001 is dispatched before passive authentication begins, so the delegate hears
                // about it first.
                AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.N001);
                AccessEnablerContext.getAndroidAuthenticationService().doPassiveAuthentication();
            }

            // Success (1) is reported only after storage import, registration and any passive
            // authentication have started.
            AccessEnabler.getDelegate().setRequestorComplete(1);
            // Opened after success is reported, so code waiting on waitRequestorSetup resumes with
            // the configuration already in place.
            AccessEnablerContext.getAccessEnablerContext().waitRequestorSetup.open();

            if (AccessEnablerContext.isAmazonSSOCompanionAppAvailable) {
                synchronized (AccessEnablerContext.getSpUrls()) {
                    for (String url : AccessEnablerContext.getSpUrls()) {
                        // A platform SSO token is requested for every service provider URL, not
                        // only the one that supplied the configuration.
                        PlatformSSOService.getInstance().getPlatformSSOToken(url);
                    }
                }
            }
        }
    }
}
