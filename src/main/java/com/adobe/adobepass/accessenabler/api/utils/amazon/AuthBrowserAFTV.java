/*
 * Runs sign-in through a companion app by exchanging messages with it. load puts the URL, user
 * agent and completion URI in a Bundle and sends it through CompanionAppCommunicator with a
 * Messenger, so replies come back to AuthMsgHandler on the main looper. A success result triggers
 * getCookies, which clears session cookies and asks the companion app for the cookies of each SP
 * URL. Those come back as separate cookie messages that updateCookies stores in the WebView
 * CookieManager. Only one AuthNCallback is kept, the one from the latest load, and every result
 * message goes to it.
 */
package com.adobe.adobepass.accessenabler.api.utils.amazon;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.webkit.CookieManager;

import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.utils.AuthBrowser;
import com.adobe.adobepass.accessenabler.api.utils.AuthNCallback;
import com.adobe.adobepass.accessenabler.services.individualization.IndividualizationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AuthBrowserAFTV implements AuthBrowser {

    private static final String LOG_TAG = "AuthBrowserAFTV";

    private CompanionAppCommunicator link;
    private AuthMsgHandler handler;
    private Messenger authMessenger;
    private AuthNCallback callback;

    /**
     * Bound to the main looper, so replies are handled on the main thread whatever thread called
     * load.
     */
    public class AuthMsgHandler extends Handler {
        public AuthMsgHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            switch (msg.what) {
                // Authentication result from the companion app
                case 2:
                case 3:

                    String result = bundle.getString("result");
                    // A result message without a result string calls no callback; an unknown value
                    // counts as a connection failure.
                    if (result != null) {
                        switch (result) {
                            case "success":
                                // Cookie replies are later messages on the same main-looper
                                // handler, so onSuccess runs before any of them is stored.
                                getCookies();
                                callback.onSuccess();
                                break;
                            case "onCancelled":
                                callback.onCancelled(true);
                                break;
                            case "failure":
                                callback.onConnectionFailed();
                                break;
                            default:
                                callback.onConnectionFailed();
                        }
                    }
                    break;
                // Cookie returned by the companion app
                case 4:
                    String cookie = bundle.getString("cookie");
                    updateCookies(cookie);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Does nothing on null. Otherwise it sets each ';'-separated part, trimmed, on every SP URL.
     * For example, "a=1; b=2" sets "a=1" and "b=2" on each URL. Session cookies are removed once
     * in getCookies, before the requests are sent.
     */
    private void updateCookies(String cookie){
        if (cookie != null){
            CookieManager instance = CookieManager.getInstance();

            ArrayList<String> spUrls = AccessEnablerContext.getSpUrls();
            for(String spUrl : spUrls) {
                for(String cookieTok : cookie.split(";")) {
                    instance.setCookie(spUrl, cookieTok.trim());
                }
            }
        }
    }

    private static AuthBrowserAFTV instance = null;

    /**
     * The Messenger wraps the handler and is sent with every message so the companion app can
     * reply to it.
     */
    private AuthBrowserAFTV() {
        handler = new AuthMsgHandler();
        authMessenger = new Messenger(handler);
        link = CompanionAppCommunicator.getInstance();
    }

    public static synchronized AuthBrowserAFTV getInstance() {
        if (instance == null) {
            instance = new AuthBrowserAFTV();
        }
        return instance;
    }

    @Override
    public void load(Uri url, Uri completeUri, boolean tempPass, AuthNCallback authNCallback) {
        Bundle bundle = new Bundle();
        bundle.putString("authUri", url.toString());
        bundle.putString("userAgentExtraParameters", IndividualizationService.USER_AGENT);
        if (tempPass) {
            bundle.putString("authCompleteUri", url.getQueryParameter("redirect_url"));
        } else {
            bundle.putString("authCompleteUri", "adobepass://android.app");
        }
        // Stored before sending, so the reply is routed to this call's callback.
        callback = authNCallback;

        if (tempPass) {
            link.sendMessage(3, bundle, authMessenger);
        } else {
            link.sendMessage(2, bundle, authMessenger);
        }
    }

    @Override
    public void cancel() {
        // do nothing
    }

    /**
     * The returned map is always empty; cookies arrive later as code 4 replies that updateCookies
     * stores.
     */
    @Override
    public Map<String, String> getCookies() {
        Map<String, String> cookies = new HashMap<>();
        CookieManager.getInstance().removeSessionCookie();
        ArrayList<String> spUrls = AccessEnablerContext.getSpUrls();
        for(String spRawUrl : spUrls) {
            Bundle bundle = new Bundle();
            if (!spRawUrl.startsWith("http://") && !spRawUrl.startsWith("https://")) {
                spRawUrl = "https://" + spRawUrl;
            }
            bundle.putString("url", spRawUrl);
            // Ask the companion app for the cookies of this URL
            link.sendMessage(4, bundle, authMessenger);
        }
        return cookies;
    }
}
