/*
 * Starts the full app under Robolectric and checks three things: the events it logs at start and
 * on tab changes, and how the consent banner shows across launches. The events tests swap in a
 * dispatcher that keeps the Firebase logger and adds a listener that records each event name into
 * a list. The consent test launches the app three times to follow the stored dismissal flag from
 * one launch to the next. Each test ends with the player service torn down, so every launch starts
 * without a player left over from before.
 */
package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.jalmeno.mediaclient.common.App;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import app.analytics.EventDispatcher;
import app.analytics.EventListener;
import app.analytics.FirebaseEventLogger;
import app.main.ui.EventsHolder;
import data.prefs.PreferencesStore;
import di.Events;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Page events of the tabs, and consent (the OneTrust stand-in's banner through ConsentCallback), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * Runs once for the whole class, so all tests share one content server.
     */
    @BeforeClass
    public static void server() {
        ContentServerRule.start();
    }

    @After
    public void releasePlayers() {
        // Runs after each test. The consent test also calls it between its own launches, so each
        // launch starts without a player.
        PlayerServiceHost.destroy();
    }

    static View banner(MainActivity main) {
        // Searches the whole window tree, from the decor view down, not only the activity's
        // content.
        return find(main.getWindow().getDecorView(), OTPublishersHeadlessSDK.BANNER);
    }

    /**
     * Depth-first, in child order; returns the first view whose content description equals
     * description, or null if none does.
     */
    static View find(View view, String description) {
        // String.valueOf turns a missing description into the text "null", so a view without a
        // description matches only that literal text.
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The app's dispatcher (the Firebase logger) with a listener that records each event in {@code logged}. */
    static EventDispatcher recordingDispatcher(List<String> logged) {
        // A LinkedHashSet keeps insertion order, so the Firebase logger receives each event before
        // the recorder.
        Set<EventListener> listeners = new LinkedHashSet<>();
        listeners.add(new FirebaseEventLogger());
        listeners.add(new EventListener() {
            @Override public void logEvent(String event) { logged.add(event); }
            // Events that carry parameters are recorded as name plus the map's text, so an exact
            // name check matches only events logged without parameters.
            @Override public void logEventWithParams(String event, Map<String, ?> params) { logged.add(event + params); }
        });
        return new EventDispatcher(listeners);
    }

    @Test
    public void theStartLogsOpenAppAndMeasurementFindsItsManifestEntries() throws Exception {
        List<String> logged = new ArrayList<>();
        // App's dispatcher with one more listener beside the Firebase logger
        ((App) RuntimeEnvironment.getApplication()).events = new Events(recordingDispatcher(logged));
        // Android creates the manifest's providers as the process starts (androidx.startup's starts the process
        // lifecycle); Robolectric creates them only when first used.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The recorder is installed on the application before launch, so events logged during
        // start-up are captured.
        StartAppTest.launch();
        // The condition never holds, so this call serves only to let time pass for start-up work
        // before the logs and state are checked.
        PlaybackTest.await(() -> false, 2);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Fails on any log message that mentions the app manifest, and shows its tag and text
            // in the failure.
            assertFalse(item.tag + ": " + item.msg, String.valueOf(item.msg).contains("in the app manifest"));
        }
        // Needs the InitializationProvider set up above; without it the process lifecycle would
        // not reach RESUMED.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        assertTrue("open_app: " + logged, logged.contains("open_app"));
    }

    @Test
    public void selectingATabLogsItsPageEvent() {
        MainActivity main = StartAppTest.launch();
        List<String> logged = new ArrayList<>();
        // the app's dispatcher with one more listener beside the Firebase logger, to see what the tabs log
        main.events = new EventsHolder(recordingDispatcher(logged));
        main.findViewById(R.id.navigation_schedules).performClick();
        // Lets work posted by the click run; without idling, the page event may not be logged
        // before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        main.findViewById(R.id.navigation_more).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        main.findViewById(R.id.navigation_watch).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // An exact list, so any extra or reordered page event fails the test.
        assertEquals(List.of("schedules_page", "more_page", "watch_page"), logged);
    }

    @Test
    public void theConsentBannerShowsOnFirstStartAndNotOnceDismissed() {
        MainActivity first = StartAppTest.launch();
        View banner = banner(first);
        assertNotNull("the consent banner on first start", banner);
        // The accept button is taken as the banner's second child, index 1, so this depends on the
        // banner's child order.
        Button accept = (Button) ((ViewGroup) banner).getChildAt(1);
        accept.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull("dismissed", banner(first));
        PreferencesStore prefs = new PreferencesStore(first);
        // Dismissal stores 1 under this key; readValue's default 0 stands for no stored value.
        assertEquals(1, ((Number) prefs.readValue("key_ot_banner_dismissed", 0)).intValue());

        // The start after a dismissal clears the stored flag and shows the banner once more (ConsentCallback).
        PlayerServiceHost.destroy();
        MainActivity second = StartAppTest.launch();
        // The second launch shows the banner once more and resets the stored flag to 0, as the
        // next assertion checks.
        assertNotNull("shown again once after the dismissal", banner(second));
        assertEquals(0, ((Number) prefs.readValue("key_ot_banner_dismissed", 0)).intValue());

        // From then on the consent given is kept: no banner.
        PlayerServiceHost.destroy();
        MainActivity third = StartAppTest.launch();
        // On the third launch the flag is 0 yet the banner stays hidden.
        assertNull("not shown once consent is given", banner(third));
    }
}
