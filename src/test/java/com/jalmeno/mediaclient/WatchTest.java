package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Watch tab (the start destination): the feed from the content server, a VOD tap, "Watch all". */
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
        latest.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue("the player starts", await(() -> shadowOf(main).peekNextStartedActivity() != null, 10));
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals("com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity", player.getComponent().getClassName());
        MediaVideoModel video = player.getParcelableExtra("video");
        assertEquals("800201", video.id);
        assertTrue(String.valueOf(video.uri), String.valueOf(video.uri).endsWith("media/video-800201.wav"));
    }
}
