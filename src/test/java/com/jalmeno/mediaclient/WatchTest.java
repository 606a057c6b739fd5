/*
 * Checks the Watch tab and push deep links on a tall 360 by 1400 dp screen, so that more of the
 * feed is laid out at once. Each test opens the app with openWatch or openFromPush and then polls
 * with await, which advances the main looper in 20 ms steps. sectionHeader, findHeader and
 * openSection find feed sections by their header text and open their detail lists. playerStarted
 * skips unrelated started activities until a PlayerActivity intent appears.
 */
package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.core.presentation.models.MediaType;
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The Watch tab (the start destination): the feed from the content server, a VOD tap, "Watch all"
 * into the featured and VOD detail, the upcoming live events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class WatchTest {
    @After
    public void releasePlayers() {
        PlayerServiceHost.destroy();
    }

    @BeforeClass
    public static void server() {
        ContentServerRule.start();
    }

    static boolean await(BooleanSupplier done, int seconds) throws InterruptedException {
        // seconds * 50 rounds of 20 ms of looper time make up the timeout; for example, 10 seconds
        // gives up to 500 rounds. The 5 ms real sleep gives background threads time to run. The
        // check runs once more after the loop, so the result reflects the final state.
        for (int i = 0; i < seconds * 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        return done.getAsBoolean();
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        StartAppTest.collectTexts(root, texts);
        return texts;
    }

    /** The app's start shows the Watch tab; waits for its feed to hold the first two VOD carousels. */
    static MainActivity openWatch() throws InterruptedException {
        MainActivity main = StartAppTest.launch();
        View feed = main.findViewById(R.id.feedList);
        // The feed counts as filled once it holds the featured clip's title, which comes from the
        // second VOD carousel. The wait lasts up to 20 s.
        assertTrue("the feed fills: " + texts(feed), await(() -> texts(feed).contains("Clip: Senator on the Budget Deal"), 20));
        return main;
    }

    @Test
    public void feedShowsTheLiveAndVodCarouselsFromTheServer() throws Exception {
        MainActivity main = openWatch();
        List<String> texts = texts(main.findViewById(R.id.feedList));
        assertTrue("live now: " + texts, texts.contains("Senate Committee Hearing on Energy Policy"));
        assertTrue(texts.contains("Latest Programs"));
        assertTrue(texts.contains("Senate Session, Morning Business"));
        assertTrue("featured clips: " + texts, texts.contains("Clip: Senator on the Budget Deal"));
    }

    @Test
    public void vodTapFetchesTheVideoAndOpensTheVodPlayer() throws Exception {
        MainActivity main = openWatch();
        RecyclerView latest = main.findViewById(R.id.videoRecyclerView);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own requests (notification permission)
        }
        // The first row of the latest programs carousel must already be laid out. Otherwise
        // findViewHolderForAdapterPosition returns null and the click throws.
        latest.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the intent in place so that the next line can take it.
        assertTrue("the player starts", await(() -> shadowOf(main).peekNextStartedActivity() != null, 10));
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals("com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity", player.getComponent().getClassName());
        MediaVideoModel video = player.getParcelableExtra("video");
        assertEquals("800201", video.id);
        // The video's URI must end in the server's media path for that id.
        assertTrue(String.valueOf(video.uri), String.valueOf(video.uri).endsWith("media/video-800201.wav"));
    }

    /** The header row of the feed's section titled {@code title}, scrolling the feed down to it. */
    static View sectionHeader(MainActivity main, String title) throws InterruptedException {
        RecyclerView feed = main.findViewById(R.id.feedList);
        // Up to 20 scrolls of 400 px each, with a second of looper time between them, bring later
        // sections into view. A header is found only once its row has been bound.
        for (int i = 0; i < 20; i++) {
            View header = findHeader(feed, title);
            if (header != null) {
                return header;
            }
            feed.scrollBy(0, 400);
            // A check that never passes makes await idle for the full second and nothing more.
            await(() -> false, 1);
        }
        throw new AssertionError("no section " + title + " in " + texts(feed));
    }

    static View findHeader(View view, String title) {
        // On a match, the method returns the title's parent, the whole header row, which holds the
        // Watch all button that openSection clicks.
        if (view.getId() == R.id.headerSeriesTitleTextView && title.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findHeader(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps "Watch all" of the section and waits for the detail list to hold {@code expected}. */
    static RecyclerView openSection(MainActivity main, String section, String expected) throws InterruptedException {
        sectionHeader(main, section).findViewById(R.id.headerWatchAllTextView).performClick();
        // The detail list exists once navigation reaches the detail screen. Its rows then fill
        // from the server, which the next wait covers.
        assertTrue("the detail opens", await(() -> main.findViewById(R.id.featured_detail_list) != null, 10));
        RecyclerView list = main.findViewById(R.id.featured_detail_list);
        assertTrue("the detail fills: " + texts(list), await(() -> texts(list).contains(expected), 20));
        return list;
    }

    @Test
    public void watchAllOnAVodSectionOpensItsDetailWithTheServersVideos() throws Exception {
        MainActivity main = openWatch();
        RecyclerView list = openSection(main, "Morning Call-In", "Morning Call-In: Open Phones");
        // The detail screen's title must equal the section's name.
        assertEquals("Morning Call-In", ((TextView) main.findViewById(R.id.featured_detail_title)).getText().toString());
        assertTrue(texts(list).toString(), texts(list).contains("Morning Call-In: The Economy"));
    }

    @Test
    public void featuredDetailListsTheSectionsLatestVideos() throws Exception {
        MainActivity main = openWatch();
        RecyclerView list = openSection(main, "Latest Programs", "Transportation Secretary Testifies");
        assertTrue(texts(list).toString(), texts(list).contains("Forum on Rural Broadband"));
        assertTrue(texts(list).toString(), texts(list).contains("Town Hall on Health Care"));
    }

    @Test
    public void aTapInTheDetailOpensTheVodPlayer() throws Exception {
        MainActivity main = openWatch();
        RecyclerView list = openSection(main, "Morning Call-In", "Morning Call-In: Open Phones");
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own requests (notification permission)
        }
        // The detail list's first row must be laid out for its holder to exist, and tapping it
        // must start the player for that video.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue("the player starts", await(() -> shadowOf(main).peekNextStartedActivity() != null, 10));
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals("com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity", player.getComponent().getClassName());
        MediaVideoModel video = player.getParcelableExtra("video");
        assertEquals("810001", video.id);
    }

    @Test
    public void upcomingFromTheLiveHeaderListsTheComingEvents() throws Exception {
        MainActivity main = openWatch();
        View upcoming = main.findViewById(R.id.tv_watch_header_upcoming);
        assertTrue("upcoming events exist", upcoming != null && upcoming.getVisibility() == View.VISIBLE);
        upcoming.performClick();
        assertTrue("the list opens", await(() -> main.findViewById(R.id.upcoming_list) != null, 10));
        RecyclerView list = main.findViewById(R.id.upcoming_list);
        assertTrue("the list fills: " + texts(list), await(() -> texts(list).contains("Governors' Conference Panel"), 20));
        assertTrue(texts(list).toString(), texts(list).contains("House Floor Debate on Appropriations"));
    }

    /** A tapped push notification with this launch URL, handed to the handler App registers with OneSignal: MainActivity starts. */
    static MainActivity openFromPush(String launchUrl) {
        PlayerServiceHost.bind();
        // The handler that App registered is read from OneSignal's static field and then called
        // with a result carrying only the launch URL.
        OneSignal.OSNotificationOpenedHandler handler = ReflectionHelpers.getStaticField(OneSignal.class, "notificationOpenedHandler");
        handler.notificationOpened(new OneSignal.OSNotificationOpenedResult(launchUrl));
        // The handler starts its activity from the Application, so the intent is recorded on the
        // Application's shadow rather than on an activity.
        Intent push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, push).setup().get();
    }

    /** The player activity that the app starts within the given seconds, or null. */
    static Intent playerStarted(MainActivity main, int seconds) throws InterruptedException {
        await(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            // Any started activity other than the player, including one with no component, is
            // consumed and ignored, so a leftover request cannot end the wait.
            if (next != null && (next.getComponent() == null || !next.getComponent().getClassName().endsWith(".PlayerActivity"))) {
                shadowOf(main).getNextStartedActivity(); // the start's own requests (notification permission)
                return false;
            }
            return next != null;
        }, seconds);
        // When nothing arrived in time, this returns null because no intent is recorded.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aPushDeepLinkToAProgramOpensTheVodPlayer() throws Exception {
        Intent player = playerStarted(openFromPush("800201"), 20);
        assertTrue("the VoD player starts", player != null && player.getParcelableExtra("type") instanceof MediaType.VoD);
        MediaVideoModel video = player.getParcelableExtra("video");
        assertEquals("800201", video.id);
        assertTrue(String.valueOf(video.uri), String.valueOf(video.uri).endsWith("media/video-800201.wav"));
    }

    @Test
    public void aPushDeepLinkToALiveEventPlaysOnlyInsideItsWindow() throws Exception {
        Intent live = playerStarted(openFromPush("700101"), 20);
        assertTrue("the live-stream player starts", live != null && live.getParcelableExtra("type") instanceof MediaType.LiveStream);
        assertEquals("700101", ((MediaVideoModel) live.getParcelableExtra("video")).id);
        // The host is destroyed between deep links, and openFromPush binds it again for the next
        // one.
        PlayerServiceHost.destroy();

        MainActivity ended = openFromPush("700100");
        // An id for an event whose window has ended must show this toast instead of starting a
        // player. playerStarted then waits one second to confirm that nothing starts.
        assertTrue("an ended event: the toast", await(() -> "This live event has ended.".equals(ShadowToast.getTextOfLatestToast()), 20));
        assertEquals("and no player", null, playerStarted(ended, 1));

        // Resetting the toasts lets the last check tell whether the unknown id raised a toast of
        // its own.
        ShadowToast.reset();
        MainActivity unknown = openFromPush("123456");
        assertEquals("an unknown id: no player", null, playerStarted(unknown, 5));
        assertEquals("and no toast", null, ShadowToast.getTextOfLatestToast());
    }
}
