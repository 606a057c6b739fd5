/*
 * Drives the Listen tab of MainActivity in Robolectric against the local content server. It covers
 * live networks, the podcast grid, a podcast's episodes, downloading and deleting an episode, an
 * unreachable download, and playing live streams through the player service. Every test launches
 * the app, and static helpers find views by their visible text. Asynchronous work is awaited by
 * polling: waitFor advances the main looper and sleeps in turns until its condition holds. Before
 * each test WorkManager is rebuilt and the device looks online; after it, any player service bound
 * is destroyed.
 */
package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.material.tabs.TabLayout;
import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerUpdate;
import com.jalmeno.mediaclient.data.local.download.DownloadWorker;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The Listen tab: live networks, podcasts, a podcast's episodes, downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ListenTest {
    /**
     * Titles the tests look for as exact visible texts.
     */
    static final String PODCAST = "The Capitol Review";
    static final String EPISODE = "Shutdown Averted, For Now";

    @BeforeClass
    public static void server() {
        // Started once for the class; every test reads from this server.
        ContentServerRule.start();
    }

    /**
     * A device online, as WorkManager checks it: the app's own process, named after its package
     * (Robolectric leaves both names unset, and WorkManager's in-process scheduler then ignores the
     * work or fails on the null name), a connected active network that is
     * "validated" (the CONNECTED constraint on API 26+), which Robolectric's defaults lack. And
     * WorkManager is one per process while Robolectric gives each test a new Application: each test
     * gets its own, with the app's configuration (its worker factory), as work-testing's
     * WorkManagerTestInitHelper does.
     */
    @Before
    public void onlineWithAFreshWorkManager() {
        Application app = freshWorkManager();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Legacy network info: connected over Wi-Fi and available.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network itself, so a capability query for
        // the active network finds INTERNET and VALIDATED.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The app's own process for WorkManager, and a WorkManager of this test's Application with the app's configuration. */
    static Application freshWorkManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Both the ApplicationInfo and the shadow process name get the package name, so this
        // process is taken as the app's main process.
        app.getApplicationInfo().processName = app.getPackageName();
        ShadowApplication.setProcessName(app.getPackageName());
        // The Application must implement Configuration.Provider, or this cast throws
        // ClassCastException.
        Configuration configuration = ((Configuration.Provider) app).getWorkManagerConfiguration();
        // setDelegate makes this instance the one WorkManager.getInstance returns, replacing the
        // instance built for an earlier test's Application.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        return app;
    }

    @After
    public void releasePlayers() {
        // Runs after every test, so a service bound by tapLive does not carry into the next test.
        PlayerServiceHost.destroy();
    }

    @Test
    public void showsTheNetworksAndThePodcastsFromTheServer() {
        MainActivity main = openListen();
        // The live list counts as loaded once it has at least one child row.
        waitFor("live networks", () -> ((RecyclerView) main.findViewById(R.id.rv_listen_lives)).getChildCount() > 0);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 shows the podcast grid; the test waits until the podcast's title shows.
        waitFor("podcast grid", () -> texts(main).contains(PODCAST));
        assertTrue(texts(main).contains("Presidential Stories"));
    }

    @Test
    public void aPodcastOpensItsEpisodes() {
        MainActivity main = openPodcast();
        List<String> texts = texts(main);
        assertTrue("episodes: " + texts, texts.contains("Welcome to the Capitol Review"));
        // A draft episode must not show among the episodes.
        assertFalse("drafts stay hidden", texts.contains("Draft: Next Week's Episode"));
    }

    @Test
    public void aDownloadLandsInTheDownloadsListAndDeleteRemovesIt() {
        MainActivity main = openPodcast();
        // The worker's output path: media_outputs under the app's files dir, named after the
        // episode's media file.
        File file = new File(main.getFilesDir(), "media_outputs/episode-101-3.wav");
        View row = rowWithText(main.findViewById(R.id.recycler), EPISODE);
        // The click goes to the icon inside the row's download toggle, looked up under that
        // toggle's id.
        row.findViewById(R.id.toggle_episode_download).findViewById(R.id.ivToggleDownloadIcon).performClick();
        waitFor("downloaded file", file::exists);
        // Back returns to the Listen page, whose recent-downloads strip then lists the episode.
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor("recent downloads strip", () -> texts(main).contains(EPISODE));
        // The strip's header opens the full downloads list, which holds the delete toggle.
        main.findViewById(R.id.tv_row_mive_dor_list_header_title).performClick();
        waitFor("downloads list", () -> main.findViewById(R.id.toggle_downloads_delete) != null);
        // The app ignores a tap within a second (wall clock) of the last debounced tap
        // (DebouncedClickListener), here the download's; a user's next tap comes later.
        pause(1100);
        // Deleting must remove both the file and the list row; each is awaited on its own.
        main.findViewById(R.id.toggle_downloads_delete).findViewById(R.id.ivToggleDownloadIcon).performClick();
        waitFor("file deleted", () -> !file.exists());
        waitFor("row removed", () -> !texts(main).contains(EPISODE));
    }

    /** Taps the live list's row at {@code position} (through the service, as the app plays it); the now-playing state once it plays, or after 20 s. */
    static PlayerUpdate tapLive(MainActivity main, int position) throws Exception {
        NowPlayingViewModel nowPlaying = main.getNowPlayingViewModel();
        // The bridge below needs the controller of a connected service, so the connection is
        // awaited first, for up to 10 s.
        assertTrue("connected to the service", PlaybackTest.await(
                () -> Boolean.TRUE.equals(nowPlaying.getMediaServiceConnection().isConnected.getValue()), 10));
        // Without the bridge, the controller's transport calls reach no session, and metadata
        // reaches no controller.
        MediaSessionBridge.connect(nowPlaying.getMediaServiceConnection().mediaController);
        RecyclerView lives = main.findViewById(R.id.rv_listen_lives);
        // Waits until the row at position exists, that is childCount > position; for position 1
        // that needs two rows.
        waitFor("live networks", () -> lives.getChildCount() > position);
        lives.getChildAt(position).performClick();
        // The await's outcome is ignored: after 20 s the current state is returned anyway, and
        // callers assert playing() on it.
        PlaybackTest.await(() -> playing(nowPlaying.getUiState().getValue()), 20);
        return nowPlaying.getUiState().getValue();
    }

    static boolean playing(PlayerUpdate state) {
        // Only a Media2 update whose data is playing counts. Any other update type, or null, gives
        // false, since instanceof is false for null.
        return state instanceof PlayerUpdate.Media2 && ((PlayerUpdate.Media2) state).data.isPlaying;
    }

    @Test
    public void aTapOnTheRadioPlaysItsStreamThroughThePlaylist() throws Exception {
        PlayerUpdate state = tapLive(openListen(), 0);
        assertTrue("the radio plays: " + state, playing(state));
        // The row at position 0 must carry media id 6.
        assertEquals("6", ((PlayerUpdate.Media2) state).data.id);
    }

    @Test
    public void signedInATapOnNetwork1PlaysItsStreamFromTheServer() throws Exception {
        // Signing in comes before the launch, so the live list has network 1 at position 1.
        SchedulesTest.signIn();
        PlayerUpdate state = tapLive(openListen(), 1);
        assertTrue("network 1 plays: " + state, playing(state));
        assertEquals("1", ((PlayerUpdate.Media2) state).data.id);
        assertTrue(String.valueOf(((PlayerUpdate.Media2) state).data.uri), String.valueOf(((PlayerUpdate.Media2) state).data.uri).endsWith("media/channel-1.pls"));
    }

    @Test
    public void aDownloadFromAnUnreachableUrlIsNotReportedDone() throws Exception {
        // The app is launched before the work is enqueued, as in the other tests.
        openListen();
        Application app = RuntimeEnvironment.getApplication();
        // The request SaveFileCoroutine enqueues, run by WorkManager with the app's configuration.
        Data input = new Data.Builder().putString("key_input_url", "http://127.0.0.1:9/media/none.wav")
                .putString("key_output_file_name", "none.wav").putString("media_outputs", "media_outputs").build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadWorker.class).setInputData(input)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();
        WorkManager workManager = WorkManager.getInstance(app);
        workManager.enqueue(request);
        // Waits for a run attempt that has ended. A state such as ENQUEUED after a failed attempt
        // also ends the wait, since it is not RUNNING.
        waitFor("a finished attempt", () -> info(workManager, request).getRunAttemptCount() > 0
                && info(workManager, request).getState() != WorkInfo.State.RUNNING);
        // Any end but SUCCEEDED passes: FAILED, or queued again for a retry.
        assertNotEquals(WorkInfo.State.SUCCEEDED, info(workManager, request).getState());
        assertFalse(new File(app.getFilesDir(), "media_outputs/none.wav").exists());
    }

    static MainActivity openListen() {
        MainActivity main = StartAppTest.launch();
        main.findViewById(R.id.navigation_listen).performClick();
        // Advances one second of main-looper time so the Listen pages get built before the view
        // pager is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(main.findViewById(R.id.view_pager));
        return main;
    }

    static MainActivity openPodcast() {
        MainActivity main = openListen();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The grid counts as loaded once the podcast's title shows.
        waitFor("podcast grid", () -> texts(main).contains(PODCAST));
        // Searches the whole window; rowWithText insists on exactly one visible match.
        rowWithText(main.getWindow().getDecorView(), PODCAST).performClick();
        waitFor("episodes", () -> texts(main).contains(EPISODE));
        return main;
    }

    static WorkInfo info(WorkManager workManager, OneTimeWorkRequest request) {
        try {
            // get() blocks on the future. Any failure becomes an AssertionError, so this can sit
            // inside a BooleanSupplier, which may not throw checked exceptions.
            return workManager.getWorkInfoById(request.getId()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The clickable view nearest above the visible text view showing text. */
    static View rowWithText(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        // Zero matches fail, and so do duplicates, such as the same title in two visible lists.
        assertEquals("views showing " + text, 1, found.size());
        View view = found.get(0);
        // Climbs parents until one is clickable; if none is, the topmost View ancestor is
        // returned.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void find(View view, String text, List<View> found) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // contentEquals compares characters, so a TextView holding a spanned or other CharSequence
        // still matches plain text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    static List<String> texts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        StartAppTest.collectTexts(main.getWindow().getDecorView(), texts);
        return texts;
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void waitFor(String what, BooleanSupplier condition) {
        // Up to 150 rounds, checking before each. Every round advances the main looper by 100 ms
        // and sleeps 50 ms of real time so that other threads can progress: about 15 s of looper
        // time and 7.5 s of sleep at most.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition met in the last round passes; otherwise
        // the message names what was awaited.
        assertTrue("waiting for " + what, condition.getAsBoolean());
    }
}
