// Stand-in for the Adobe Pass AccessEnabler SDK's delegate interface (the SDK is not served).
// Only the callbacks the stand-in AccessEnabler makes.
package com.adobe.adobepass.accessenabler.api;

import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.util.ArrayList;

public interface IAccessEnablerDelegate {
    void setRequestorComplete(int status);

    void setAuthenticationStatus(int status, String errorCode);

    void displayProviderDialog(ArrayList<Mvpd> mvpds);

    void navigateToUrl(String url);

    void setToken(String token, String resourceId);

    void tokenRequestFailed(String resourceId, String errorCode, String errorDescription);
}
