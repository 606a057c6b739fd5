/*
 * Sets up process-wide services when the app process starts and reacts to the whole app moving
 * between foreground and background. onCreate configures the night mode, registers this object
 * with the process lifecycle, plants a log tree, and starts OneSignal, Firebase with Remote
 * Config, tracking and analytics. It ends by publishing itself in AppContext. The ON_START and
 * ON_STOP handlers and the WorkManager configuration read the three public fields. Each of them
 * throws UninitializedPropertyAccessException if its field is still null when it runs.
 */
package com.jalmeno.mediaclient.common;

import setup.NotificationOpenedHandler;

import app.di.BaseApplication;
import di.Events;

import setup.AppLogTree;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.analytics.AnalyticsHolder;
import app.analytics.EventDispatcher;

import appcontext.AppContext;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.OneSignal;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.player.PlaybackController;

import tracking.TrackingClient;
import tracking.TrackingSetup;

import workers.AppWorkerFactory;

public final class App extends BaseApplication implements Configuration.Provider, LifecycleObserver {
    /**
     * These three fields must be assigned before their first use: background and foreground
     * transitions read playerComponent and events, and WorkManager reads workerFactory.
     */
    public AppWorkerFactory workerFactory;
    public PlaybackController playerComponent;
    public Events events;

    /**
     * ProcessLifecycleOwner sends ON_STOP once for the whole app after its last activity stops,
     * not once per activity. Clearing play-when-ready here keeps playback from running while
     * nothing is on screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onAppBackground() {
        PlaybackController playerComponent = this.playerComponent;
        if (playerComponent != null) {
            playerComponent.setPlayWhenReady(false);
        } else {
            // The Kotlin helper always throws, so the following throw null is never reached; it
            // only marks the branch as ending.
            Intrinsics.throwUninitializedPropertyAccessException("playerComponent");
            throw null;
        }
    }

    /**
     * ON_START comes from the process lifecycle, so "open_app" is logged once each time the app
     * returns to the foreground, not on every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onAppForeground() {
        Events events = this.events;
        // The tracker is cast to EventDispatcher, so any other tracker type makes this throw
        // ClassCastException.
        if (events != null) {
            ((EventDispatcher) events.tracker).logEvent("open_app");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("events");
            throw null;
        }
    }

    /**
     * WorkManager asks this provider for its configuration when it initializes on demand, so
     * workerFactory must be set before the first WorkManager call.
     */
    @Override // androidx.work.Configuration.Provider
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        AppWorkerFactory workerFactory = this.workerFactory;
        if (workerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
            throw null;
        }
        builder.setWorkerFactory(workerFactory);
        return builder.build();
    }

    @Override // app.di.BaseApplication, android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Switch the default night mode to 1 and re-apply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(1);
        // This registration is what makes onAppForeground and onAppBackground run at all.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Timber.plant(new AppLogTree());
        // The first level silences OneSignal's logcat output and the second its on-screen log
        // alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.NONE, OneSignal.LOG_LEVEL.NONE);
        // OneSignal receives the context first; the app id and the notification-opened handler are
        // set after it.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler(this));
        // The library manifests (and their FirebaseInitProvider) are not merged: Firebase starts
        // here, from the options in res/values/firebase.xml.
        FirebaseApp.initializeApp(this);
        // getInstance uses the default FirebaseApp, so this call must come after initializeApp
        // above.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // An empty builder keeps the library's default fetch timeout and minimum fetch interval.
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());
        // Read the in-app defaults (<entry><key/><value/></entry>) from the XML resource
        remoteConfig.setDefaultsAsync(2132148229);
        // Fetch with the stored minimum interval, then activate. Activation runs only after a
        // successful fetch; a failed fetch (offline) leaves the defaults in place.
        remoteConfig.fetchAndActivate();
        TrackingSetup.Initializer.start(this, null);
        // Analytics lives in a static holder, so any code that reads it before this line sees
        // whatever value it held before.
        AnalyticsHolder.analytics = new TrackingClient(this);
        // This assignment comes last, so nothing in the startup steps above sees this application
        // through AppContext.
        AppContext.application = this;
    }
}
