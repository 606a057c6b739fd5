package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.di.SingletonComponentImpl;
import app.flow.ProgramDao;
import app.media.intents.NowPlayingViewModel;
import com.jalmeno.mediaclient.core.presentation.components.downloads.ToggleDownloadView;
import com.jalmeno.mediaclient.data.local.models.Download;
import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep.PlayerSleepDialogFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep.SleepWorker;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The audio players: the mini player, the live radio and podcast players, and the sleep timer.
 * Under Robolectric the audio sink takes all the player has buffered (about a minute of tone) each
 * time the player's loop runs on the simulated clock: the server's radio and episode tones last five
 * minutes, a test acts while paused where it can, and the players' states are read from the
 * service's playback state, as the app's view model gets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AudioPlayersTest {

    @BeforeClass
    public static void server() {
        ContentServerRule.start();
    }

    /** As ListenTest: the app's own process for WorkManager, one WorkManager a test, with the app's configuration. */
    @Before
    public void workManager() {
        ListenTest.freshWorkManager();
    }

    @After
    public void releasePlayers() {
        PlayerServiceHost.destroy();
    }

    /**
     * Waits for done, moving the simulated clock on by step each round (0: only what is due runs). While audio plays
     * keep the step small: the player drains its buffer once per 10 ms of simulated time.
     */
    static void waitFor(String what, long step, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            if (step > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
            Thread.sleep(5);
        }
        assertTrue(what + " (playback state " + lastState + ")", done.getAsBoolean());
    }

    static int lastState = -1;

    static int state(NowPlayingViewModel nowPlaying) {
        PlaybackStateCompat state = nowPlaying.getMediaServiceConnection().playbackState.getValue();
        return lastState = state == null ? -1 : state.getState();
    }

    static long position(NowPlayingViewModel nowPlaying) {
        return nowPlaying.getMediaServiceConnection().playbackState.getValue().getPosition();
    }

    static MainActivity connected(MainActivity main) throws Exception {
        NowPlayingViewModel nowPlaying = main.getNowPlayingViewModel();
        waitFor("connected to the service", 20, () -> Boolean.TRUE.equals(nowPlaying.getMediaServiceConnection().isConnected.getValue()));
        MediaSessionBridge.connect(nowPlaying.getMediaServiceConnection().mediaController);
        return main;
    }

    /** Plays a podcast episode from its podcast's page on the Listen tab. */
    static MainActivity playEpisode() throws Exception {
        MainActivity main = connected(ListenTest.openPodcast());
        List<View> titles = new ArrayList<>();
        ListenTest.find(main.getWindow().getDecorView(), ListenTest.EPISODE, titles);
        View row = titles.get(0);
        while (row.findViewById(R.id.button_episode_play) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.button_episode_play).performClick();
        // Taken once the player has played some of it: the audio sink under Robolectric counts all it is handed as
        // played, and after a pause at the very start the player never gets ready again.
        waitFor("the episode plays", 10, () -> state(main.getNowPlayingViewModel()) == PlaybackStateCompat.STATE_PLAYING
                && PlayerServiceHost.player().getCurrentPosition() > 0);
        return main;
    }

    /** Plays the radio, the first row of the Listen tab's live networks. */
    static MainActivity playRadio() throws Exception {
        MainActivity main = connected(ListenTest.openListen());
        RecyclerView networks = main.findViewById(R.id.rv_listen_lives);
        waitFor("live networks", 20, () -> networks.getChildCount() > 0);
        networks.getChildAt(0).findViewById(R.id.item_container).performClick();
        // Taken as soon as it starts: the player drains the whole radio tone within a few of its loops.
        waitFor("the radio starts", 10, () -> {
            int state = state(main.getNowPlayingViewModel());
            return state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_PLAYING;
        });
        return main;
    }

    /** Pauses with the mini player's button, then opens the full player with its summary, as the app starts it. */
    static PlayerActivity pauseAndOpenFullPlayer(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.ivMiniPlayerPlay).performClick();
        waitFor("paused", 0, () -> state(main.getNowPlayingViewModel()) == PlaybackStateCompat.STATE_PAUSED);
        main.findViewById(R.id.tvMiniPlayerSummary).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the mini player opens the full player", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        waitFor("the player screen", 20, () -> shown(player) != null && shown(player).getView() != null);
        return player;
    }

    static Fragment shown(PlayerActivity player) {
        NavHostFragment host = (NavHostFragment) player.getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static PlayerSleepDialogFragment sheet(PlayerActivity player) {
        NavHostFragment host = (NavHostFragment) player.getSupportFragmentManager().getFragments().get(0);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof PlayerSleepDialogFragment) {
                return (PlayerSleepDialogFragment) fragment;
            }
        }
        return null;
    }

    /** Picks the sleep sheet's option at index from the player's sleep button; the sheet closes. */
    static void pickSleepOption(PlayerActivity player, View sleepButton, int index) throws InterruptedException {
        sleepButton.performClick();
        waitFor("the sleep sheet", 20, () -> sheet(player) != null && sheet(player).getDialog() != null);
        RecyclerView options = sheet(player).getDialog().findViewById(R.id.rvPlayerSleepOptions);
        View sheetView = options.getRootView();
        sheetView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheetView.layout(0, 0, 1080, sheetView.getMeasuredHeight());
        waitFor("sleep options", 20, () -> options.getChildCount() > index);
        options.getChildAt(index).performClick();
        waitFor("the sheet closes", 20, () -> sheet(player) == null);
    }

    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0);
    }

    /** The sleep worker's requests WorkManager holds (a OneTimeWorkRequest is tagged with its worker's class name). */
    static List<WorkInfo> sleepWork() throws Exception {
        return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(SleepWorker.class.getName()).get();
    }

    /**
     * Picks "15 min" in the sleep sheet: the choice is stored, the button shows the timer on, and the sleep worker
     * waits in WorkManager with a 15-minute delay. Returns the worker WorkManager builds for that request when it
     * becomes due: the class and input data the request carries, through the app's configuration's worker factory.
     */
    static ListenableWorker sleepInFifteenMinutes(PlayerActivity player, TextView sleepButton) throws Exception {
        pickSleepOption(player, sleepButton, 1);
        assertEquals(1, settings().getInt("key_sleep_index", -1));
        assertEquals(player.getString(R.string.player_sleep_on), sleepButton.getText().toString());
        waitFor("the sleep worker enqueued", 20, () -> {
            try {
                return sleepWork().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        WorkInfo info = sleepWork().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(player);
        // Room refuses the main thread: the request is read as WorkManager's own executor reads it, off it.
        WorkSpec request = CompletableFuture.supplyAsync(() -> workManager.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString())).get();
        assertEquals(TimeUnit.MINUTES.toMillis(15), request.initialDelay);
        Configuration configuration = workManager.getConfiguration();
        WorkerParameters parameters = new WorkerParameters(info.getId(), request.input, info.getTags(), new WorkerParameters.RuntimeExtras(),
                0, 0, configuration.getExecutor(), workManager.getWorkTaskExecutor(), configuration.getWorkerFactory(), null, null);
        return configuration.getWorkerFactory().createWorkerWithDefaultFallback(player.getApplicationContext(), request.workerClassName, parameters);
    }

    @Test
    public void miniPlayerShowsTheEpisodePausesPlaysOpensAndCloses() throws Exception {
        MainActivity main = playEpisode();
        NowPlayingViewModel nowPlaying = main.getNowPlayingViewModel();
        View mini = main.findViewById(R.id.mini_player);
        waitFor("mini player shown", 0, () -> mini.getVisibility() == View.VISIBLE
                && ListenTest.EPISODE.contentEquals(((TextView) main.findViewById(R.id.tvMiniPlayerSummary)).getText()));
        main.findViewById(R.id.ivMiniPlayerPlay).performClick();
        waitFor("paused", 0, () -> state(nowPlaying) == PlaybackStateCompat.STATE_PAUSED);
        main.findViewById(R.id.ivMiniPlayerPlay).performClick();
        waitFor("playing again", 1, () -> state(nowPlaying) == PlaybackStateCompat.STATE_PLAYING);

        main.findViewById(R.id.tvMiniPlayerSummary).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("open starts the full player", started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());

        main.findViewById(R.id.ivMiniPlayerClose).performClick();
        waitFor("closed", 10, () -> mini.getVisibility() == View.GONE);
        waitFor("stopped", 10, () -> state(nowPlaying) != PlaybackStateCompat.STATE_PLAYING);
    }

    @Test
    public void liveRadioPlayerShowsTheRadioAndItsButtonPlaysAndStops() throws Exception {
        MainActivity main = playRadio();
        PlayerActivity player = pauseAndOpenFullPlayer(main);
        PlayerLiveFragment live = (PlayerLiveFragment) shown(player);
        NowPlayingViewModel nowPlaying = (NowPlayingViewModel) live.viewModel.getValue();
        View play = live.getBinding2().card.play;
        waitFor("the radio's title", 20, () -> live.getBinding2().card.title.getText().length() > 0);
        waitFor("the button offers play", 20, () -> player.getString(R.string.generic_play_content_description).contentEquals(play.getContentDescription()));
        play.performClick();
        waitFor("playing", 10, () -> state(nowPlaying) == PlaybackStateCompat.STATE_PLAYING);
        waitFor("the button offers stop", 0, () -> player.getString(R.string.generic_stop_content_description).contentEquals(play.getContentDescription()));
        play.performClick();
        waitFor("stopped", 0, () -> state(nowPlaying) != PlaybackStateCompat.STATE_PLAYING
                && player.getString(R.string.generic_play_content_description).contentEquals(play.getContentDescription()));
    }

    @Test
    public void podcastPlayerPlaysAndPauses() throws Exception {
        MainActivity main = playEpisode();
        PlayerActivity player = pauseAndOpenFullPlayer(main);
        PlayerPodcastFragment podcast = (PlayerPodcastFragment) shown(player);
        NowPlayingViewModel nowPlaying = podcast.getPlayerViewModel();
        View play = podcast.getBinding().lPlayerLayout.bPlayerPodcastPlay;
        waitFor("the episode's name", 20, () -> ListenTest.EPISODE.contentEquals(podcast.getBinding().lPlayerLayout.tvPlayerPodcastSubtitle.getText()));
        waitFor("the button offers play", 20, () -> player.getString(R.string.generic_play_content_description).contentEquals(play.getContentDescription()));
        play.performClick();
        waitFor("playing again", 1, () -> state(nowPlaying) == PlaybackStateCompat.STATE_PLAYING);
        waitFor("the button offers pause", 0, () -> player.getString(R.string.generic_pause_content_description).contentEquals(play.getContentDescription()));
        play.performClick();
        waitFor("paused by the player", 0, () -> state(nowPlaying) == PlaybackStateCompat.STATE_PAUSED);
    }

    /** While paused: forward skips 30 s, rewind 15 s; the seek bar follows the service's position. */
    @Test
    public void podcastPlayerSkipsForwardAndBack() throws Exception {
        MainActivity main = playEpisode();
        PlayerActivity player = pauseAndOpenFullPlayer(main);
        PlayerPodcastFragment podcast = (PlayerPodcastFragment) shown(player);
        NowPlayingViewModel nowPlaying = podcast.getPlayerViewModel();
        SeekBar bar = podcast.getBinding().lPlayerLayout.sbPlayerPodcastProgress;
        waitFor("the seek bar at the position", 20, () -> bar.getMax() > 60 && bar.getProgress() == position(nowPlaying) / 1000);
        int start = bar.getProgress();
        podcast.getBinding().lPlayerLayout.bPlayerPodcastForward.performClick();
        waitFor("30 s on", 20, () -> position(nowPlaying) == (start + 30) * 1000L && bar.getProgress() == start + 30);
        podcast.getBinding().lPlayerLayout.bPlayerPodcastRewind.performClick();
        waitFor("15 s back", 20, () -> position(nowPlaying) == (start + 15) * 1000L && bar.getProgress() == start + 15);
    }

    /** Each tap takes the next of player_podcast_speed_labels (key_speed_index), wrapping after the last. */
    @Test
    public void podcastPlayerSpeedCyclesThroughItsLabels() throws Exception {
        MainActivity main = playEpisode();
        PlayerActivity player = pauseAndOpenFullPlayer(main);
        PlayerPodcastFragment podcast = (PlayerPodcastFragment) shown(player);
        NowPlayingViewModel nowPlaying = podcast.getPlayerViewModel();
        TextView speed = podcast.getBinding().lPlayerLayout.bPlayerPodcastSpeed;
        String[] labels = player.getResources().getStringArray(R.array.player_podcast_speed_labels);
        assertEquals(labels[0], speed.getText().toString());
        speed.performClick();
        assertEquals(1, settings().getInt("key_speed_index", -1));
        assertEquals(labels[1], speed.getText().toString());
        podcast.getBinding().lPlayerLayout.bPlayerPodcastPlay.performClick();
        waitFor("playing at 1.25x", 10, () -> state(nowPlaying) == PlaybackStateCompat.STATE_PLAYING
                && nowPlaying.getMediaServiceConnection().playbackState.getValue().getPlaybackSpeed() == 1.25f);
        for (int i = 2; i <= labels.length; i++) {
            speed.performClick();
        }
        assertEquals(0, settings().getInt("key_speed_index", -1));
        assertEquals(labels[0], speed.getText().toString());
    }

    /** Live audio: the sleep timer's worker stops it (a paused stream would resume from a stale point). */
    @Test
    public void sleepTimerStopsLiveAudio() throws Exception {
        MainActivity main = playRadio();
        PlayerActivity player = pauseAndOpenFullPlayer(main);
        PlayerLiveFragment live = (PlayerLiveFragment) shown(player);
        NowPlayingViewModel nowPlaying = (NowPlayingViewModel) live.viewModel.getValue();
        ListenableWorker worker = sleepInFifteenMinutes(player, live.getBinding2().card.sleepMode);
        live.getBinding2().card.play.performClick();
        waitFor("playing", 10, () -> state(nowPlaying) == PlaybackStateCompat.STATE_PLAYING);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        waitFor("the worker stops the radio", 0, () -> state(nowPlaying) == PlaybackStateCompat.STATE_NONE
                || state(nowPlaying) == PlaybackStateCompat.STATE_STOPPED);
        assertEquals("the timer is off again", 0, settings().getInt("key_sleep_index", -1));
    }

    /** A podcast: the worker pauses it; "Off" in the sheet cancels a pending timer. */
    @Test
    public void sleepTimerPausesThePodcastAndOffCancelsIt() throws Exception {
        MainActivity main = playEpisode();
        PlayerActivity player = pauseAndOpenFullPlayer(main);
        PlayerPodcastFragment podcast = (PlayerPodcastFragment) shown(player);
        NowPlayingViewModel nowPlaying = podcast.getPlayerViewModel();
        ListenableWorker worker = sleepInFifteenMinutes(player, podcast.getBinding().lPlayerLayout.bPlayerPodcastSleepMode);
        podcast.getBinding().lPlayerLayout.bPlayerPodcastPlay.performClick();
        waitFor("playing again", 1, () -> state(nowPlaying) == PlaybackStateCompat.STATE_PLAYING);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        waitFor("the worker pauses the podcast", 0, () -> state(nowPlaying) == PlaybackStateCompat.STATE_PAUSED);

        pickSleepOption(player, podcast.getBinding().lPlayerLayout.bPlayerPodcastSleepMode, 0);
        waitFor("the timer cancelled", 20, () -> {
            try {
                return sleepWork().get(0).getState() == WorkInfo.State.CANCELLED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The share button sends the episode's summary (the text the player keeps for it) through a chooser. */
    @Test
    public void podcastPlayerSharesTheEpisode() throws Exception {
        MainActivity main = playEpisode();
        PlayerActivity player = pauseAndOpenFullPlayer(main);
        PlayerPodcastFragment podcast = (PlayerPodcastFragment) shown(player);
        waitFor("the episode's name", 20, () -> ListenTest.EPISODE.contentEquals(podcast.getBinding().lPlayerLayout.tvPlayerPodcastSubtitle.getText()));
        podcast.getBinding().lPlayerLayout.ivPlayerPodcastShare.performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(player.getString(R.string.more_share_title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("How the stopgap deal came together.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The download button: DownloadWorker saves the episode's file, its downloads row is stored and the button shows
     * it downloaded; a second tap deletes file and row, stops the episode and leaves the player.
     */
    @Test
    public void podcastPlayerDownloadsTheEpisodeAndDeletesIt() throws Exception {
        new ListenTest().onlineWithAFreshWorkManager(); // DownloadWorker needs the network
        MainActivity main = playEpisode();
        PlayerActivity player = pauseAndOpenFullPlayer(main);
        PlayerPodcastFragment podcast = (PlayerPodcastFragment) shown(player);
        NowPlayingViewModel nowPlaying = podcast.getPlayerViewModel();
        ToggleDownloadView toggle = podcast.getBinding().lPlayerLayout.tdvPlayerPodcastToggle;
        File file = new File(player.getFilesDir(), "media_outputs/episode-101-3.wav");
        ProgramDao downloads = ((SingletonComponentImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent()).database().downloadDao();
        waitFor("not downloaded yet", 20, () -> toggle.getToggleState() == ToggleDownloadView.ToggleState.IDLE);
        ListenTest.pause(1100); // DebouncedClickListener: a second after the last debounced tap
        toggle.binding.ivToggleDownloadIcon.performClick();
        // The worker fetches the whole 13 MB tone in real time: a longer bound than waitFor's.
        boolean downloaded = PlaybackTest.await(() -> file.exists() && toggle.getToggleState() == ToggleDownloadView.ToggleState.DOWNLOADED, 60);
        assertTrue("downloaded: file " + file.exists() + ", button " + toggle.getToggleState(), downloaded);
        Download stored = (Download) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> downloads.getDownload("101-3", c));
        assertNotNull(stored);
        // The server dates the episode 20 hours back; the stored date is that moment, in any time zone.
        long published = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(20);
        assertTrue("published " + stored.publicationDate, Math.abs(stored.publicationDate.getTime() - published) < TimeUnit.MINUTES.toMillis(10));
        assertEquals(player.getString(R.string.generic_remove_episode_content_description), toggle.binding.ivToggleDownloadIcon.getContentDescription());

        ListenTest.pause(1100);
        toggle.binding.ivToggleDownloadIcon.performClick();
        waitFor("deleted", 20, () -> !file.exists() && player.isFinishing());
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> downloads.getDownload("101-3", c)));
        waitFor("the episode stopped", 0, () -> state(nowPlaying) == PlaybackStateCompat.STATE_NONE
                || state(nowPlaying) == PlaybackStateCompat.STATE_STOPPED);
    }
}
