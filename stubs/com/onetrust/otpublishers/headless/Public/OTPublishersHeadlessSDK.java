// Stand-in for the OneTrust headless consent SDK (OTPublishersHeadlessSDK); the real SDK is not served.
// Only the members the app calls. startSDK answers at once with a success response. The banner is a
// plain strip at the bottom of the activity with one "Accept" button: accepting stores the consent
// (the SDK's own preferences) and tells the listeners the banner hid. setupUI(activity, 0) shows it
// only while no consent is stored, showBannerUI always, as the SDK does; no preference centre.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        LinearLayout banner = new LinearLayout(activity);
        banner.setContentDescription(BANNER);
        banner.setBackgroundColor(Color.rgb(0x33, 0x33, 0x33));
        TextView text = new TextView(activity);
        text.setText("This app uses cookies and similar technologies.");
        text.setTextColor(Color.WHITE);
        banner.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button accept = new Button(activity);
        accept.setText("Accept");
        accept.setOnClickListener(v -> {
            ((ViewGroup) banner.getParent()).removeView(banner);
            prefs().edit().putBoolean("consent_given", true).apply();
            for (OTEventListener listener : new ArrayList<>(listeners)) {
                listener.onBannerClickedAcceptAll();
                listener.onHideBanner();
            }
        });
        banner.addView(accept);
        activity.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** uiType 0 is the banner: shown while no consent is stored. */
    public void setupUI(AppCompatActivity activity, int uiType) {
        if (uiType == 0 && !prefs().getBoolean("consent_given", false)) {
            showBannerUI(activity);
        }
    }

    /** The content description of the banner view. */
    public static final String BANNER = "consent banner";

    private SharedPreferences prefs() {
        return context.getSharedPreferences("onetrust_stand_in", Context.MODE_PRIVATE);
    }
}
