/*
 * Fetches a platform identifier token from the Amazon SSO library and turns its asynchronous
 * callbacks into a blocking call. getPlatformIdentifierToken starts a worker thread that requests
 * a token and waits on syncSSOEnabler. The wait ends when the success callback has stored a
 * non-empty token or the failure callback has set the failed flag. Meanwhile the caller waits on
 * that worker for at most AMAZON_SSO_TIMEOUT seconds. The callback object, registered once in the
 * constructor, writes the fields the getter reads. The token field is not cleared between calls,
 * so once a token is stored, later waits end at once.
 */
package com.adobe.adobepass.accessenabler.api.utils.amazon;

import android.os.Bundle;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.amazon.ottssotokenlib.SSOEnabler;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AmazonPlatformIdentifierService implements PlatformIdentifierService {

    SSOEnabler ssoEnabler;
    private static final String LOG_TAG = AmazonPlatformIdentifierService.class.getName();
    /**
     * Passed with TimeUnit.SECONDS, so the caller waits up to 10000 seconds.
     */
    private static final long AMAZON_SSO_TIMEOUT = 10000;
    private String platformIdentifierToken;
    /**
     * Filled from the result bundle by the callbacks.
     */
    private String platformIdentifierSSOStatus;
    private String platformIdentifierErrorCode;
    private String platformIdentifierErrorDescription;
    /**
     * Cleared at the start of each request and set under the lock by the failure callback to end
     * the wait.
     */
    private boolean platformIdentifierTokenFailed;
    SSOEnabler.SSOEnablerCallback ssoEnablerCallback = new SSOEnablerCallbackImpl();
    /**
     * Monitor shared by the waiting worker and both callbacks.
     */
    Object syncSSOEnabler;

    private AmazonPlatformIdentifierService() {
        ssoEnabler = SSOEnabler.getInstance(AccessEnabler.getContext());
        ssoEnabler.setSSOEnablerCallback(ssoEnablerCallback);
        syncSSOEnabler = new Object();
    }

    private static AmazonPlatformIdentifierService instance = null;

    /**
     * Creates the instance on the first call, which also registers the callback with SSOEnabler,
     * and returns the same one afterwards.
     */
    public static AmazonPlatformIdentifierService getInstance()
    {
        if(instance == null)
            instance =  new AmazonPlatformIdentifierService();
        return instance;
    }

    @Override
    public String getPlatformIdentifierToken() {
        // Requests a token, then waits until the token field is non-null and non-empty. A failure
        // callback ends the wait without a token.
        FutureTask<Boolean> platformIdentifierTokenTask = new FutureTask<>(new Runnable() {
            @Override
            public void run() {
                platformIdentifierTokenFailed = false;
                // The request goes out before the lock is taken. The loop checks the fields while
                // holding the lock that the callbacks need for notifyAll, so a result arriving
                // before the wait starts is not missed.
                ssoEnabler.getSSOTokenAsync();

                synchronized (syncSSOEnabler) {
                    String platformIdentifierToken = AmazonPlatformIdentifierService.this.platformIdentifierToken;
                    // The field is reread after every wake, because wait can return spuriously.
                    while ((platformIdentifierToken == null || platformIdentifierToken.isEmpty())
                            && !platformIdentifierTokenFailed) {
                        try {
                            syncSSOEnabler.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Restores the interrupt flag so callers can see it and stops waiting.
                            Thread.currentThread().interrupt();
                            return;
                        }
                        platformIdentifierToken = AmazonPlatformIdentifierService.this.platformIdentifierToken;
                    }
                }
            }
        }, null);
        try {
            // The task runs on its own thread, so get bounds the token wait.
            new Thread(platformIdentifierTokenTask).start();
            platformIdentifierTokenTask.get(AMAZON_SSO_TIMEOUT, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // Cancelling with interrupt makes the worker's wait throw, so its thread ends; the
            // method then returns whatever the token field holds, which may be null.
            platformIdentifierTokenTask.cancel(true);
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
        }
        return platformIdentifierToken;
    }

    /**
     * An inner class, so its writes land in the outer instance fields that
     * getPlatformIdentifierToken reads.
     */
    public class SSOEnablerCallbackImpl extends SSOEnabler.SSOEnablerCallback {

        private static final String PLATFORM_IDENTIFIER_STATUS = "request_status";
        private static final String PLATFORM_IDENTIFIER_ERROR_CODE = "ErrorCode";
        private static final String PLATFORM_IDENTIFIER_ERROR_DESCRIPTION = "ErrorDescription";
        private static final String PLATFORM_IDENTIFIER_TOKEN = "SSOToken";

        private SSOEnablerCallbackImpl() {}

        public void getSSOTokenSuccess(Bundle bundle) {
            // Should be successful
            platformIdentifierSSOStatus = bundle.getString(PLATFORM_IDENTIFIER_STATUS);
            // A success bundle with a missing or empty token does not end the wait, since the loop
            // needs a non-empty token, so the caller then runs into the timeout.
            platformIdentifierToken = bundle.getString(PLATFORM_IDENTIFIER_TOKEN);

            synchronized (syncSSOEnabler) {
                syncSSOEnabler.notifyAll();
            }
        }

        public void getSSOTokenFailure(Bundle bundle) {
            // Should NOT be successful
            platformIdentifierSSOStatus = bundle.getString(PLATFORM_IDENTIFIER_STATUS);
            platformIdentifierErrorCode = bundle.getString(PLATFORM_IDENTIFIER_ERROR_CODE);
            platformIdentifierErrorDescription = bundle.getString(PLATFORM_IDENTIFIER_ERROR_DESCRIPTION);

            synchronized (syncSSOEnabler) {
                platformIdentifierTokenFailed = true;
                syncSSOEnabler.notifyAll();
            }
        }
    }
}
