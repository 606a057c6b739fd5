package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import app.media.intents.NowPlayingViewModel;
import com.google.gson.Gson;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The radio's reports: playing the radio network from the Listen tab posts report/stream, stopping it report/listen. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = ContentServerRule.start();
    }

    @After
    public void releasePlayers() {
        PlayerServiceHost.destroy();
    }

    /** The report bodies the server got so far, "stream" or "listen". */
    static List<Map<String, Object>> posted(String kind) throws Exception {
        try (InputStream in = new URL(base + "report/" + kind).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), List.class);
        }
    }

    /** Launches the app, plays the radio from the Listen tab and waits for its stream report (the stream is ready). */
    private static MainActivity playTheRadio(int before) throws Exception {
        // A device has an ANDROID_ID (the reports' serial); Robolectric's settings start without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        MainActivity main = StartAppTest.launch();
        NowPlayingViewModel nowPlaying = main.getNowPlayingViewModel();
        assertTrue("connected to the service", PlaybackTest.await(() -> Boolean.TRUE.equals(nowPlaying.getMediaServiceConnection().isConnected.getValue()), 10));
        MediaSessionBridge.connect(nowPlaying.getMediaServiceConnection().mediaController);

        main.findViewById(R.id.navigation_listen).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView networks = main.findViewById(R.id.rv_listen_lives);
        assertTrue("the live networks", PlaybackTest.await(() -> networks.getChildCount() > 0, 10));
        // The first row is the radio, which plays signed out.
        networks.getChildAt(0).findViewById(R.id.item_container).performClick();

        assertTrue("a stream report reaches the server", PlaybackTest.await(() -> {
            try {
                return posted("stream").size() > before;
            } catch (Exception e) {
                return false;
            }
        }, 30));
        return main;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void playingTheRadioPostsAStreamReport() throws Exception {
        int before = posted("stream").size();
        playTheRadio(before);
        Map<String, Object> report = posted("stream").get(before);
        System.out.println("Stream report: " + report);
        assertEquals("success", report.get("tune_result"));
        assertEquals("0123456789abcdef", ((Map<String, Object>) report.get("client_id")).get("serial"));
        Map<String, Object> info = (Map<String, Object>) report.get("report_info");
        // The oldest row of the radio playlist the app stored (guide ids s10001..s10003 on the server).
        assertTrue(String.valueOf(info.get("guide_id")).startsWith("s1000"));
        assertEquals(Long.parseLong(String.valueOf(info.get("guide_id")).substring(1)), ((Number) report.get("stream_id")).longValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void closingTheRadioPostsAListenReport() throws Exception {
        int before = posted("stream").size();
        int listenBefore = posted("listen").size();
        MainActivity main = playTheRadio(before);
        // The user listens a moment (wall clock: the listened seconds are wall-clock seconds). The app
        // arms the listen report only once the stream report is answered, which it is by then.
        Thread.sleep(1100);

        // Closing the audio mini player stops the radio: the listen report follows.
        main.findViewById(R.id.mini_player).findViewById(R.id.ivMiniPlayerClose).performClick();
        assertTrue("a listen report reaches the server", PlaybackTest.await(() -> {
            try {
                return posted("listen").size() > listenBefore;
            } catch (Exception e) {
                return false;
            }
        }, 30));
        Map<String, Object> listen = posted("listen").get(listenBefore);
        System.out.println("Listen report: " + listen);
        assertEquals("periodic", listen.get("trigger"));
        assertEquals("0123456789abcdef", ((Map<String, Object>) listen.get("client_id")).get("serial"));
        // The same playlist row as the stream report, and the seconds since the last stream report.
        assertEquals(posted("stream").get(before).get("report_info"), listen.get("report_info"));
        assertTrue(((Number) listen.get("duration")).longValue() >= 0);
    }
}
