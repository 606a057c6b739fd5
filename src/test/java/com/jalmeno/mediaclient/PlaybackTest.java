/*
 * Tests the app's PlayerService two ways against the local content server. One goes through
 * NowPlayingViewModel in the running app, and the others through a MediaBrowserCompat that
 * connects as the Auto host does. Media and image URLs are built from the server's base URL. await
 * is the polling loop all of these rely on: between checks it advances the main looper and drains
 * every other live looper, so ExoPlayer's playback thread and session callbacks move forward. Each
 * test ends by destroying the service it bound; the browse-tree test also destroys and rebinds
 * within the test to see the signed-in listing.
 */
package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import app.di.SingletonComponentImpl;
import app.flow.ProgramDao;
import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;
import app.media.intents.PlayerUpdate;
import com.jalmeno.mediaclient.core.common.services.PlayerService;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.data.local.models.Download;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The playback service: in-app playback through NowPlayingViewModel, the Android Auto browse tree, the radio reports. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * The content server's base URL, set once for the class before any test builds a URL from it.
     */
    private static String base;

    @After
    public void releasePlayers() {
        PlayerServiceHost.destroy();
    }

    @BeforeClass
    public static void server() {
        base = ContentServerRule.start();
    }

    /** Idles the main looper and every other looper (ExoPlayer's playback thread) until done() or the time is up. */
    static boolean await(BooleanSupplier done, int seconds) throws InterruptedException {
        // seconds × 50 rounds, each giving the main looper 20 ms and sleeping 5 ms. For example,
        // seconds = 10 is 500 rounds: 10 s of looper time and at least 2.5 s of wall clock.
        for (int i = 0; i < seconds * 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // Skips the main looper, already advanced above, and loopers whose thread has
                // ended.
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
            Thread.sleep(5);
        }
        // Checked once more, so a condition met during the last round still counts.
        return done.getAsBoolean();
    }

    @Test
    public void mediaLoadedFromNowPlayingPlaysInTheServiceAndComesBackWithItsTitle() throws Exception {
        MainActivity main = StartAppTest.launch();
        NowPlayingViewModel nowPlaying = main.getNowPlayingViewModel();
        // The bridge needs the controller of a connected service, so the connection is awaited
        // first.
        assertTrue("connected to the service", await(() -> Boolean.TRUE.equals(nowPlaying.getMediaServiceConnection().isConnected.getValue()), 10));
        MediaSessionBridge.connect(nowPlaying.getMediaServiceConnection().mediaController);
        // Drops the /3.0/ segment of the API base, so the media path hangs off the server root.
        String root = base.replace("/3.0/", "/");
        MediaModel media = new MediaModel("episode-tone", "A Short Tone", "Test podcast", "Thirty seconds of sound",
                Uri.parse(root + "media/tone.wav?seconds=30"), Collections.emptyList(), null, null, null, 30000L, false, null, 0, false);
        // The intent goes through the view model; the playing state returns through the controller
        // and the bridge.
        nowPlaying.send(new PlayerIntent.LoadMedia(media));

        boolean playing = await(() -> {
            PlayerUpdate state = nowPlaying.getUiState().getValue();
            return state instanceof PlayerUpdate.Media2 && ((PlayerUpdate.Media2) state).data.isPlaying;
        }, 20);
        PlayerUpdate state = nowPlaying.getUiState().getValue();
        System.out.println("Now playing: " + state);
        assertTrue("the service plays the item: " + state, playing);
        assertEquals("A Short Tone", ((PlayerUpdate.Media2) state).data.title);
        assertEquals("episode-tone", ((PlayerUpdate.Media2) state).data.id);
    }

    /** A media browser connected to the player service, as the Auto host connects. */
    static MediaBrowserCompat autoBrowser() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array, because the anonymous callback may only capture effectively final
        // locals but still has to set the flag.
        boolean[] connected = {false};
        MediaBrowserCompat browser = new MediaBrowserCompat(app, new ComponentName(app, PlayerService.class),
                new MediaBrowserCompat.ConnectionCallback() {
                    @Override
                    public void onConnected() {
                        connected[0] = true;
                    }
                }, null);
        browser.connect();
        // Fails the test unless onConnected arrives within 10 s.
        assertTrue("the browser connects", await(() -> connected[0], 10));
        return browser;
    }

    /** The children that the browser loads for this parent id. */
    static List<MediaBrowserCompat.MediaItem> children(MediaBrowserCompat browser, String parentId, int seconds) throws InterruptedException {
        // Keyed by parent id. A later load for the same id replaces the earlier list.
        Map<String, List<MediaBrowserCompat.MediaItem>> children = new HashMap<>();
        browser.subscribe(parentId, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> items) {
                children.put(parentId, items);
            }
        });
        // Returns as soon as any load for parentId has arrived.
        assertTrue("the children of " + parentId, await(() -> children.containsKey(parentId), seconds));
        return children.get(parentId);
    }

    @Test
    public void autoBrowseTreeShowsItsRootAndTheLiveAudioChildren() throws Exception {
        StartAppTest.launch();
        MediaBrowserCompat browser = autoBrowser();
        // The browse root's id is "/", and its three children must all be browsable and come in
        // this order.
        assertEquals("/", browser.getRoot());
        List<String> rootIds = new ArrayList<>();
        for (MediaBrowserCompat.MediaItem item : children(browser, "/", 10)) {
            System.out.println("Root: " + item.getMediaId() + " " + item.getDescription().getTitle() + " browsable=" + item.isBrowsable());
            assertTrue(item.isBrowsable());
            rootIds.add(item.getMediaId());
        }
        assertEquals(Arrays.asList("__LIVEAUDIO__", "__PODCAST__", "__DOWNLOADS__"), rootIds);

        // Gets up to 20 s, more than the root's 10.
        List<MediaBrowserCompat.MediaItem> live = children(browser, "__LIVEAUDIO__", 20);
        for (MediaBrowserCompat.MediaItem item : live) {
            System.out.println("Live audio: " + item.getMediaId() + " " + item.getDescription().getTitle() + " " + item.getDescription().getMediaUri());
        }
        // Signed out: the radio only, titled with its current programme from the schedule.
        assertEquals(1, live.size());
        assertEquals("6", live.get(0).getMediaId());
        assertTrue(live.get(0).isPlayable());
        assertTrue(String.valueOf(live.get(0).getDescription().getTitle()).startsWith("Radio "));
        browser.disconnect();

        // Signed in later in the same process, a new service lists the other networks too.
        PlayerServiceHost.destroy();
        // Signs in between destroying the old service and binding a new one, so the new service is
        // created after sign-in.
        SchedulesTest.signIn();
        PlayerServiceHost.bind();
        browser = autoBrowser();
        assertTrue("signed in: more than the radio", children(browser, "__LIVEAUDIO__", 20).size() > 1);
        browser.disconnect();
    }

    @Test
    public void autoListsAPodcastsEpisodesThoseWithoutAnImageTooAndTheDownloads() throws Exception {
        StartAppTest.launch();
        // A downloaded episode without a summary: its file and its row in the app's database.
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "media_outputs/episode-101-2.wav");
        file.getParentFile().mkdirs();
        // The file only has to exist; it is created empty and must not exist beforehand.
        assertTrue(file.createNewFile());
        ProgramDao dao = ((SingletonComponentImpl) ((GeneratedComponentManager<?>) app).generatedComponent()).database().downloadDao();
        Download download = new Download(300f, "101-2", "101", "The Farm Bill Explained", "The Capitol Review", null,
                base + "images/podcast-101.png", base + "media/episode-101-2.wav", file.getAbsolutePath(), new Date(0), new Date());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insert(download, c));

        MediaBrowserCompat browser = autoBrowser();
        List<String> episodes = new ArrayList<>();
        // Children of parent id 101, the episodes; containsAll checks membership, not order.
        for (MediaBrowserCompat.MediaItem item : children(browser, "101", 20)) {
            episodes.add(item.getMediaId());
        }
        assertTrue("episodes 101-1 and 101-2 have no image: " + episodes, episodes.containsAll(List.of("101-3", "101-2", "101-1")));
        List<MediaBrowserCompat.MediaItem> downloads = children(browser, "__DOWNLOADS__", 20);
        // The downloads node lists exactly the one inserted row.
        assertEquals(1, downloads.size());
        assertEquals("101-2", downloads.get(0).getMediaId());
        browser.disconnect();
    }
}
