// Stand-in for the OneTrust headless consent SDK (OTPublishersHeadlessSDK); the real SDK is not served.
// Only the members the app calls. startSDK answers at once with a success response; no banner or
// preference centre is drawn.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {
    private final Context context;
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context;
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, OTSdkParams params, OTCallback callback) {
        callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "Data fetched", "{}"));
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public void showBannerUI(AppCompatActivity activity) {
    }

    public void setupUI(AppCompatActivity activity, int uiType) {
    }
}
