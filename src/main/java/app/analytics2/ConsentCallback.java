/*
 * Handles the result of the consent SDK's data download. A failure response is read and dropped.
 * On success, it registers an event listener for the main activity, then either shows the consent
 * banner again or sets up the SDK's UI, depending on a stored preference.
 */
package app.analytics2;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import kotlin.jvm.internal.Intrinsics;

import data.prefs.PreferencesStore;
import app.main.ui.OneTrustEventListener;

public final class ConsentCallback implements OTCallback {

    public final Object activity;
    public final Object sdk;
    public ConsentCallback(Object sdk, String activity) {
        this.sdk = sdk;
        this.activity = activity;
    }

    public ConsentCallback(MainActivity activity, OTPublishersHeadlessSDK sdk) {
        this.activity = activity;
        this.sdk = sdk;
    }

    @Override
    public void onFailure(OTResponse otErrorResponse) {
        otErrorResponse.getResponseCode();
        otErrorResponse.getResponseMessage();
    }

    @Override
    public void onSuccess(OTResponse otSuccessResponse) {
        Intrinsics.checkNotNull(otSuccessResponse.getResponseData());
        MainActivity activity;
        String responseData = otSuccessResponse.getResponseData();
        Intrinsics.checkNotNull(responseData);
        System.out.print((Object) responseData);
        activity = (MainActivity) this.activity;
        OTPublishersHeadlessSDK sdk = (OTPublishersHeadlessSDK) this.sdk;
        sdk.addEventListener(new OneTrustEventListener(activity));
        PreferencesStore preferences = activity.preferencesDelegate;
        // The lateinit preferences delegate must be set before this callback fires, or the Kotlin
        // runtime throws an uninitialized-property exception.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesDelegate");
            throw null;
        }

        // When key_ot_banner_dismissed reads 1, the key is reset to 0 and the banner is shown. Any
        // other value goes to setupUI; 0 is passed as the read default.
        if (((Number) preferences.readValue("key_ot_banner_dismissed", Integer.valueOf(0))).intValue() == 1) {
            preferences = activity.preferencesDelegate;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferencesDelegate");
                throw null;
            }

            preferences.writeValue("key_ot_banner_dismissed", Integer.valueOf(0));
            sdk.showBannerUI(activity);
        } else {
            sdk.setupUI(activity, 0);
        }

    }

}
