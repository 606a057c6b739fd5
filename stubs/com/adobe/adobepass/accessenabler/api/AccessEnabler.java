// Stand-in for the Adobe Pass AccessEnabler SDK (the SDK is not served; no Adobe service is
// reached). It starts signed out. The provider list is fixed (the content server stand-in's
// providers); picking a provider sends the app to the content server stand-in's login page for it
// (same host and port as the app's API base URL: string api_base_url, or system property
// api.base.url), whose link returns to adobepass://android.app?mvpd=<id>; asking for the
// authentication token afterwards signs the user in with that provider, which is remembered (app
// preferences) until logout. Authorization succeeds only when signed in. Every answer goes to the
// delegate synchronously, as the SDK's callbacks do.
package com.adobe.adobepass.accessenabler.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.util.ArrayList;

public class AccessEnabler {
    public static final int ACCESS_ENABLER_STATUS_SUCCESS = 1;
    public static final int ACCESS_ENABLER_STATUS_ERROR = 0;

    private static AccessEnabler currentInstance;
    private static IAccessEnablerDelegate delegate;

    /** The providers the content server stand-in has sign-in pages for (its mvpds list): id, name, logo. */
    private static final String[][] PROVIDERS = {
            {"NorthwindCable", "Northwind Cable", "mvpd-northwind"},
            {"BluebirdFiber", "Bluebird Fiber", "mvpd-bluebird"},
            {"SummitSatellite", "Summit Satellite TV", "mvpd-summit"},
            {"RiverValleyTV", "River Valley TV", "mvpd-rivervalley"},
            {"MetroStream", "MetroStream", "mvpd-metrostream"},
            {"PrairieCable", "Prairie Cable Co-op", "mvpd-prairie"},
            {"HarborBroadband", "Harbor Broadband", "mvpd-harbor"},
            {"CanyonCommunications", "Canyon Communications", "mvpd-canyon"}};

    private final Context context;
    private final SharedPreferences store;
    private final String loginPage;
    private final ArrayList<Mvpd> providers = new ArrayList<>();
    private String selectedProvider;
    private String signedInProvider;

    private AccessEnabler(Context context) {
        this.context = context;
        store = context.getSharedPreferences("access_enabler_stand_in", Context.MODE_PRIVATE);
        signedInProvider = store.getString("signed_in_provider", null);
        int baseId = context.getResources().getIdentifier("api_base_url", "string", context.getPackageName());
        Uri base = Uri.parse(System.getProperty("api.base.url", baseId != 0 ? context.getString(baseId) : "http://127.0.0.1/"));
        loginPage = base.getScheme() + "://" + base.getEncodedAuthority() + "/login?mvpd=";
        for (String[] provider : PROVIDERS) {
            providers.add(new Mvpd(provider[0], provider[1], base + "images/" + provider[2] + ".png"));
        }
    }

    public static AccessEnabler getInstance(Context context) {
        // One instance per application (a new application, as in each test, starts afresh).
        if (currentInstance == null || currentInstance.context != context.getApplicationContext()) {
            currentInstance = new AccessEnabler(context.getApplicationContext());
        }
        return currentInstance;
    }

    public static AccessEnabler getCurrentInstance() {
        return currentInstance;
    }

    public static void setDelegate(IAccessEnablerDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static IAccessEnablerDelegate getDelegate() {
        return delegate;
    }

    public void setRequestor(String requestorId, ArrayList<String> urls) {
        delegate.setRequestorComplete(ACCESS_ENABLER_STATUS_SUCCESS);
    }

    public void getAuthentication() {
        if (signedInProvider != null) {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, "");
        } else {
            delegate.displayProviderDialog(new ArrayList<>(providers));
        }
    }

    public void checkAuthentication() {
        delegate.setAuthenticationStatus(signedInProvider != null ? ACCESS_ENABLER_STATUS_SUCCESS : ACCESS_ENABLER_STATUS_ERROR, "");
    }

    public void setSelectedProvider(String providerId) {
        selectedProvider = providerId;
        delegate.navigateToUrl(loginPage + Uri.encode(providerId));
    }

    public void getAuthenticationToken() {
        if (selectedProvider != null) {
            signedInProvider = selectedProvider;
            store.edit().putString("signed_in_provider", signedInProvider).apply();
        }
        checkAuthentication();
    }

    public void checkAuthorization(String resourceId) {
        if (signedInProvider != null) {
            delegate.setToken("stand-in-token", resourceId);
        } else {
            delegate.tokenRequestFailed(resourceId, "User Not Authenticated", "Not signed in");
        }
    }

    public void logout() {
        signedInProvider = null;
        selectedProvider = null;
        store.edit().remove("signed_in_provider").apply();
        delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, "");
    }
}
