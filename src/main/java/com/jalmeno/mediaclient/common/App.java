package com.jalmeno.mediaclient.common;

import listeners.FetchCompleteListener;

import remoteconfig.ActivateContinuation;
import remoteconfig.ApplySettingsTask;
import remoteconfig.ConfigSettings;
import remoteconfig.DefaultsContinuation;
import remoteconfig.FetchSuccessContinuation;
import remoteconfig.RemoteConfig;

import app.media.remote.ScheduleClient;

import app.di.BaseApplication;
import di.Events;

import setup.AppLogTree;
import setup.ConfigSettingsAction;
import setup.StartupState;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.analytics.AnalyticsHolder;
import app.analytics.EventDispatcher;

import appcontext.AppContext;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.onesignal.OneSignal;

import config.ConfigAccess;

import fetch.FetchTaskContinuation;

import O9.Intrinsics;

import logging.Logger;

import app.player.PlaybackController;

import tracking.TrackingClient;
import tracking.TrackingSetup;

import executors.DirectExecutor;

import theme.ThemeDelegate;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

import tasks.TaskUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import collection.CompactSet;
import collection.IndexedIterator;

import workers.AppWorkerFactory;

/**
 * Application entry point: it wires startup services once per process and supplies the WorkManager
 * configuration. It is registered as a process-wide lifecycle observer, so the ON_START and
 * ON_STOP handlers track the whole app, not one activity.
 */
public final class App extends BaseApplication implements Configuration.Provider, LifecycleObserver {
    /**
     * These three fields are injected after construction. Every read below throws an
     * uninitialized-property exception if injection has not happened yet.
     */
    public AppWorkerFactory workerFactory;
    public PlaybackController playerComponent;
    public Events events;

    /**
     * Fires when the last visible activity stops, so the whole app has gone to the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onAppBackground() {
        PlaybackController playerComponent = this.playerComponent;
        if (playerComponent != null) {
            playerComponent.setPaused(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playerComponent");
            throw null;
        }
    }

    /**
     * Fires on every return to the foreground, including the first launch, so "open_app" is logged
     * once per foreground entry.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onAppForeground() {
        Events events = this.events;
        if (events != null) {
            ((EventDispatcher) events.tracker).logEvent("open_app");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("events");
            throw null;
        }
    }

    /**
     * WorkManager asks for this when it first initializes. The worker factory must already be
     * injected by then, or this throws.
     */
    @Override // androidx.work.Configuration.Provider
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        AppWorkerFactory workerFactory = this.workerFactory;
        if (workerFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
            throw null;
        }
        builder.a = workerFactory;
        return new Configuration(builder);
    }

    @Override // app.di.BaseApplication, android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Switch the default night mode to 1 and re-apply it to every live delegate
        if (ThemeDelegate.nightMode != 1) {
            ThemeDelegate.nightMode = 1;
            Object lock = ThemeDelegate.delegatesLock;
            // The lock is held for the whole walk so the delegate set cannot change mid-iteration.
            // Delegates already garbage-collected come back as null and are skipped.
            synchronized (lock) {
                CompactSet<WeakReference<ThemeDelegate>> delegates = ThemeDelegate.activeDelegates;
                IndexedIterator iterator = delegates.new ElementIterator();
                while (iterator.hasNext()) {
                    ThemeDelegate delegate = (ThemeDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        delegate.applyDayNight();
                    }
                }
            }
        }
        // Without this registration, the annotated foreground and background handlers never run.
        ProcessLifecycleOwner.t.s.addObserver(this);
        AppLogTree tree = new AppLogTree();
        // Planting the forest into itself would make every log call dispatch back to itself.
        if (tree == Logger.forest) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        ArrayList trees = Logger.trees;
        // The array snapshot is rebuilt under the same lock as the list, so readers never see the
        // two out of step.
        synchronized (trees) {
            trees.add(tree);
            Logger.treeArray = (Logger.LogTree[]) trees.toArray(new Logger.LogTree[trees.size()]);
        }
        OneSignal.f = OneSignal.g = OneSignal.LOG_LEVEL.NONE;
        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");
        OneSignal.n = new ScheduleClient(this);
        if (OneSignal.o) {
            OneSignal.g();
        }
        int stage = StartupState.stage;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ConfigSettingsAction settingsAction = new ConfigSettingsAction(0);
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        settingsAction.applyTo(settingsBuilder);
        ConfigSettings settings = new ConfigSettings(settingsBuilder);
        RemoteConfig remoteConfig = ConfigAccess.getRemoteConfig();
        Executor executor = remoteConfig.executor;
        // Settings are applied on the remote config's own executor, not on the calling thread.
        TaskUtils.call(new ApplySettingsTask(remoteConfig, settings), executor);
        RemoteConfig defaultsConfig = ConfigAccess.getRemoteConfig();
        Context context = defaultsConfig.context;
        // Read the in-app defaults (<entry><key/><value/></entry>) from the XML resource
        HashMap map = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources != null) {
                XmlPullParser xml = resources.getXml(2132148229);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // A key and value pair is stored only when both were seen inside one entry. Both
                // are reset at every closing entry tag, so a half-filled entry never carries into
                // the next. A repeated key keeps the last value.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                map.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag name at every end tag stops whitespace between tags
                        // from being read as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        if (tagName.equals("key")) {
                            key = xml.getText();
                        } else if (tagName.equals("value")) {
                            value = xml.getText();
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Missing or malformed defaults are ignored
        }
        // If the map cannot become JSON, no defaults are stored and startup carries on.
        try {
            ConfigContainer.Builder builder = ConfigContainer.newBuilder();
            builder.a = new JSONObject(map);
            ConfigContainer defaults = new ConfigContainer(builder.a, builder.b, builder.c, builder.d);
            defaultsConfig.defaultsCache.c(defaults).onSuccessTask(directExecutor, new DefaultsContinuation());
        } catch (JSONException e) {
            TaskUtils.forResult(null);
        }
        // Fetch with the stored minimum interval, then activate
        RemoteConfig fetchConfig = ConfigAccess.getRemoteConfig();
        ConfigFetchHandler fetchHandler = fetchConfig.fetchHandler;
        // Falls back to ConfigFetchHandler.i when no interval has been stored yet.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i);
        // Activation runs only after a successful fetch, on the remote config executor. The
        // complete listener runs on success or failure.
        Intrinsics.checkNotNullExpressionValue(fetchHandler.e.b().continueWithTask(fetchHandler.c, new FetchTaskContinuation(fetchHandler, minimumFetchInterval)).onSuccessTask(directExecutor, new FetchSuccessContinuation()).onSuccessTask(fetchConfig.executor, new ActivateContinuation(fetchConfig)).addOnCompleteListener(new FetchCompleteListener()), "with(...)");
        TrackingSetup.Initializer.start(this, null);
        AnalyticsHolder.client = new TrackingClient(this);
        // The application reference is published last, after every service above has been set up.
        AppContext.application = this;
    }
}
