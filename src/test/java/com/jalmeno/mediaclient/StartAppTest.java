/*
 * Starts the app the way the launcher does and checks what it shows at start: the bottom tabs, the
 * Watch feed, navigation between the tabs and the remote config defaults. launch is also the
 * shared entry point for SignInTest and WatchTest. It binds the player service host, builds the
 * splash from the launcher intent, idles the looper until the splash has asked for the next
 * screen, then builds MainActivity from that recorded intent. collectTexts walks a view tree for
 * its visible texts, and WatchTest.texts reuses it.
 */
package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.jalmeno.mediaclient.presentation.ui.splash.SplashScreenActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The program's start: launcher intent -> splash -> MainActivity with its tabs. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @After
    public void releasePlayers() {
        PlayerServiceHost.destroy();
    }

    @BeforeClass
    public static void server() {
        ContentServerRule.start();
    }

    /** Starts the app from the launcher intent and returns the MainActivity the splash opens. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The player service host is bound before any activity exists, and the test classes
        // destroy it after each test.
        PlayerServiceHost.bind();
        // The intent comes from the package manager, so the test fails if no activity is declared
        // as the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("a launcher activity", launcher);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        // 600 ms of looper time lets the splash's delayed start of the next screen run. Only
        // looper time passes here, not real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opens the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records started activities instead of creating them, so MainActivity is
        // built by hand from the recorded intent, extras included.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Two seconds of looper time let MainActivity's start-up work settle before callers look
        // at its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsFromLauncherIntoMainActivityWithItsTabs() throws Exception {
        MainActivity main = launch();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            titles.add(String.valueOf(tabs.getMenu().getItem(i).getTitle()));
        }
        System.out.println("Tabs: " + titles);
        // The bottom navigation must hold five tabs, and both mini players must stay hidden
        // because nothing is playing at start.
        assertEquals(5, titles.size());
        assertEquals(View.GONE, main.findViewById(R.id.mini_player).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.video_mini_player).getVisibility());

        View root = main.getWindow().getDecorView();
        // let the start destination load its feed from the content server (the consent banner's text comes first)
        View feed = main.findViewById(R.id.feedList);
        // PlaybackTest.await polls for up to 20 s until the feed shows its first section title.
        assertTrue("the Watch feed shows", PlaybackTest.await(() -> WatchTest.texts(feed).contains("Latest Programs"), 20));
        List<String> texts = WatchTest.texts(root);
        System.out.println("Screen texts: " + texts);
        // The bitmap takes the decor view's laid-out size. The file goes under target/screens
        // relative to the working directory, and its folders are created first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
    }

    @Test
    public void selectingATabNavigatesToIt() throws Exception {
        MainActivity main = launch();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
        // Tabs are clicked from last to first, so each click, the first tab's included, moves away
        // from the destination shown before it.
        for (int i = tabs.getMenu().size() - 1; i >= 0; i--) {
            int id = tabs.getMenu().getItem(i).getItemId();
            main.findViewById(id).performClick();
            // the networks gate sends a signed-out user on to the provider sign-in screen
            int expected = id == R.id.navigation_networks ? R.id.loginRequiredFragment : id;
            // Waits up to 50 rounds of 100 ms of looper time for the destination. The assertion
            // message names the tab's title if it never arrives.
            for (int wait = 0; wait < 50 && main.navController.getCurrentDestination().getId() != expected; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertEquals(tabs.getMenu().getItem(i).getTitle().toString(), expected, main.navController.getCurrentDestination().getId());
        }
    }

    @Test
    public void remoteConfigDefaultsComeFromTheXml() throws Exception {
        RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        String value = "";
        // Polls up to 50 times, idling the main looper and sleeping 100 ms each time, until
        // channels_urls is no longer empty. The default value must then contain CSPAN1.
        for (int i = 0; i < 50 && value.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            value = config.getString("channels_urls");
        }
        assertTrue("channels_urls default: " + value, value.contains("CSPAN1"));
    }

    static void collectTexts(View view, List<String> texts) {
        // A view that is not visible ends the walk for its whole subtree, so texts inside a hidden
        // container are never collected. Empty TextViews are skipped, and children are visited
        // depth first, in order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
