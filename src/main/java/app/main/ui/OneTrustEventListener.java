/*
 * Receives consent SDK UI events for the main activity. Only three events do anything: hiding the
 * banner stores a dismissed flag of 1 in the activity's preferences, and showing or hiding the
 * preference center writes an info log under the analyse tag. Every other callback is an empty
 * override, so those events, including accept-all and reject-all choices, cause no action here.
 */
package app.main.ui;

import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.onetrust.otpublishers.headless.Public.OTEventListener;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

import data.prefs.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class OneTrustEventListener extends OTEventListener {
    public final MainActivity activity;

    public OneTrustEventListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void allSDKViewsDismissed(String str) {
    }

    @Override
    public final void onBannerClickedAcceptAll() {
    }

    @Override
    public final void onBannerClickedRejectAll() {
    }

    @Override
    public final void onHideBanner() {
        PreferencesStore preferencesStore = this.activity.preferencesDelegate;
        if (preferencesStore != null) {
            // The key is written with value 1 each time the banner hides, and the preferences
            // store must be set by then or this throws.
            preferencesStore.writeValue("key_ot_banner_dismissed", 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferencesDelegate");
            throw null;
        }
    }

    @Override
    public final void onHidePreferenceCenter() {
        // Showing and hiding the preference center are only logged; no consent choice is read or
        // stored here.
        Timber.tag("analyse").i("on hide preference center");
    }

    @Override
    public final void onHideVendorList() {
    }

    @Override
    public final void onPreferenceCenterAcceptAll() {
    }

    @Override
    public final void onPreferenceCenterConfirmChoices() {
    }

    @Override
    public final void onPreferenceCenterPurposeConsentChanged(String str, int i) {
    }

    @Override
    public final void onPreferenceCenterPurposeLegitimateInterestChanged(String str, int i) {
    }

    @Override
    public final void onPreferenceCenterRejectAll() {
    }

    @Override
    public final void onShowBanner(OTUIDisplayReason oTUIDisplayReason) {
    }

    @Override
    public final void onShowPreferenceCenter(OTUIDisplayReason oTUIDisplayReason) {
        Timber.tag("analyse").i("on show preference center");
    }

    @Override
    public final void onShowVendorList() {
    }

    @Override
    public final void onVendorConfirmChoices() {
    }

    @Override
    public final void onVendorListVendorConsentChanged(String str, int i) {
    }

    @Override
    public final void onVendorListVendorLegitimateInterestChanged(String str, int i) {
    }
}
