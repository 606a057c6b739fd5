/*
 * Robolectric tests that open the app's video players from taps on the main screen. They check
 * which destination the player's navigation graph shows, and that the media plays in the single
 * ExoPlayer that MainActivity holds. Each test launches the main screen and attaches a recording
 * listener before the tap that starts playback. openPlayer then builds PlayerActivity from the
 * intent the app queued, and the assertions poll with PlaybackTest.await until the app's
 * asynchronous work settles. The content server is started once for the class, and the player
 * service host is torn down after every test, so each test starts from a fresh launch.
 */
package com.jalmeno.mediaclient;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.core.presentation.ui.WebLinksActivity;
import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;
import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate;
import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.MiniPlayer;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import app.media.intents.ScreenState;

import player.controls.PipHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The video players: VoD from a Watch tap, the live event stream from a live card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PlayersTest {
    /**
     * JUnit runs this once, before the first test of the class, so all tests share one running
     * content server.
     */
    @BeforeClass
    public static void server() {
        ContentServerRule.start();
    }

    /**
     * This runs after each test whether it passed or failed, before the next test launches the app
     * again.
     */
    @After
    public void releasePlayers() {
        PlayerServiceHost.destroy();
    }

    /** The media the shared video player has started playing (it is the one ExoPlayer MainActivity holds). */
    static List<String> playedMedia(MainActivity main) {
        // The list only fills through the listener, so call this before the tap that starts
        // playback. Entries are only appended, so a URI that plays twice appears twice.
        List<String> played = new ArrayList<>();
        ExoPlayer exo = main.getPlayerComponent().getPlayer();
        exo.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Only the change to playing with a current item is recorded. Pauses, stops and a
                // start with no item add nothing.
                if (isPlaying && exo.getCurrentMediaItem() != null) {
                    // The item's local URI is stored as a string; waitPlayed and the TV test later
                    // match it by path.
                    played.add(String.valueOf(exo.getCurrentMediaItem().localConfiguration.uri));
                }
            }
        });
        return played;
    }

    /** The VoD player of the Watch tab's first Latest Program. */
    static PlayerActivity openFirstLatestProgram(MainActivity main) throws InterruptedException {
        RecyclerView latest = main.findViewById(R.id.videoRecyclerView);
        // The first row must already be laid out: findViewHolderForAdapterPosition returns null
        // for an unbound position, and reading itemView would then throw.
        return openPlayer(main, latest.findViewHolderForAdapterPosition(0).itemView);
    }

    /** The player activity the app starts after {@code tap}, built from that intent. */
    static PlayerActivity openPlayer(MainActivity main, View tap) throws InterruptedException {
        // The loop drains Robolectric's queue of started activities so that the next intent after
        // the tap is the tap's own. The empty body is intended.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own requests (notification permission)
        }
        tap.performClick();
        // peek leaves the intent in the queue, so the next line still takes it.
        assertTrue("the player starts", PlaybackTest.await(() -> shadowOf(main).peekNextStartedActivity() != null, 10));
        Intent started = shadowOf(main).getNextStartedActivity();
        // The intent must name PlayerActivity before an activity is built from it.
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // setup() drives create, start, post-create, resume and visible. The returned activity
        // therefore has its navigation host in place, and getIntent returns the extras the app
        // put.
        return Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
    }

    /** The player screen the player activity's graph shows. */
    static Fragment shown(PlayerActivity player) {
        // The cast assumes the container holds a NavHostFragment; the primary navigation fragment
        // of its child manager is the current destination.
        NavHostFragment host = (NavHostFragment) player.getSupportFragmentManager().findFragmentById(R.id.fcvPlayerHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The video of the player's arguments plays in the shared player (the served media lasts two seconds, then the app clears it). */
    static void waitPlayed(List<String> played, MediaVideoModel video) throws InterruptedException {
        assertTrue("the video plays: " + played, PlaybackTest.await(() -> played.stream().anyMatch(uri -> uri.endsWith(video.uri.getPath())), 20));
    }

    @Test
    public void vodTapPlaysTheServersVideoInTheVodPlayer() throws Exception {
        MainActivity main = WatchTest.openWatch();
        // The recorder is attached before the tap so that the first start of playback is caught.
        List<String> played = playedMedia(main);
        PlayerActivity player = openFirstLatestProgram(main);

        Fragment shown = shown(player);
        assertTrue("the VoD player: " + shown, shown instanceof FenvoTraFragment);
        FenvoTraFragment vod = (FenvoTraFragment) shown;
        MediaVideoModel video = player.getIntent().getParcelableExtra("video");
        // The first Latest Program of the served feed is expected to point at this media file.
        assertTrue(String.valueOf(video.uri), String.valueOf(video.uri).endsWith("media/video-800201.wav"));
        waitPlayed(played, video);
        // The VoD fragment's view must be bound to the main activity's own ExoPlayer, not to a
        // second player.
        assertEquals("the inline player shows it", main.getPlayerComponent().getPlayer(), vod.getPlayerView().getPlayer());
        assertEquals(video.title, vod.getBinding().title.getText().toString());
        assertEquals(video.subtitle, vod.getBinding().subtitle.getText().toString());
    }

    @Test
    public void theVodPlayersAboutToggleShowsAndHidesTheSummary() throws Exception {
        MainActivity main = WatchTest.openWatch();
        PlayerActivity player = openFirstLatestProgram(main);
        FenvoTraFragment vod = (FenvoTraFragment) shown(player);
        TextView about = vod.getBinding().aboutSection.aboutToggleAction;
        View summary = vod.getBinding().aboutText;
        assertEquals("the summary starts hidden", View.GONE, summary.getVisibility());
        about.performClick();
        assertEquals("the summary shows", View.VISIBLE, summary.getVisibility());
        assertEquals(player.getString(R.string.action_show_less), about.getText().toString());
        // Index 2 of the relative compound drawables is the end drawable, the arrow beside the
        // label.
        android.graphics.drawable.Drawable shownArrow = about.getCompoundDrawablesRelative()[2];
        assertNotNull("an end arrow", shownArrow);
        about.performClick();
        assertEquals("the summary hides", View.GONE, summary.getVisibility());
        assertEquals(player.getString(R.string.action_show_more), about.getText().toString());
        assertNotNull(about.getCompoundDrawablesRelative()[2]);
        // Drawables inflated from the same resource share one ConstantState, so different states
        // mean a different drawable was set after the second tap.
        assertTrue("the arrow turns", shownArrow.getConstantState() != about.getCompoundDrawablesRelative()[2].getConstantState());
    }

    /** Recreated by a configuration change it does not handle itself, the player still takes picture-in-picture's play/pause. */
    @Test
    public void aRecreatedPlayerStillTakesPictureInPicturesPlayPause() throws Exception {
        PlayerActivity player = openFirstLatestProgram(WatchTest.openWatch());
        // Robolectric keeps the ActivityController that built the activity in its shadow's private
        // "controller" field. Reflection reaches it so that this same activity can be recreated.
        ActivityController<PlayerActivity> playerScreen = ReflectionHelpers.getField(shadowOf(player), "controller");
        // recreate() destroys the activity and returns the controller holding a new instance; the
        // checks below use only that new instance.
        PlayerActivity again = playerScreen.recreate().get();
        BroadcastReceiver controls = ReflectionHelpers.getField(again, "controlReceiver");
        // The receiver read from the new instance must be registered for the action, which shows
        // the new instance registered its own receiver.
        assertTrue("the new player listens for the controls",
                shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("stopwatch_control")).contains(controls));
        // The broadcast goes through Robolectric's dispatch to the registered receivers. The test
        // then waits for the view model's state to become IsPlaying.
        again.sendBroadcast(new Intent("stopwatch_control").putExtra("control_type", 2));
        assertTrue("play/pause toggles playback", PlaybackTest.await(() -> again.getViewModel().getUiState().getValue() instanceof ScreenState.IsPlaying, 10));
    }

    @Test
    public void liveCardPlaysTheEventsStreamInTheLiveStreamPlayer() throws Exception {
        MainActivity main = WatchTest.openWatch();
        List<String> played = playedMedia(main);
        // itemWithText walks the feed list's view tree and returns the row holding a TextView with
        // exactly this text, or null when no laid-out row shows it.
        View card = itemWithText(main.findViewById(R.id.feedList), "Senate Committee Hearing on Energy Policy");
        assertNotNull("a live card", card);
        PlayerActivity player = openPlayer(main, card);

        Fragment shown = shown(player);
        assertTrue("the live-stream player: " + shown, shown instanceof PlayerLiveStreamFragment);
        PlayerLiveStreamFragment live = (PlayerLiveStreamFragment) shown;
        MediaVideoModel video = player.getIntent().getParcelableExtra("video");
        waitPlayed(played, video);
        assertEquals("the inline player shows it", main.getPlayerComponent().getPlayer(), live.getPlayerView().getPlayer());
        // The title is polled rather than read once, so the test also passes if the fragment sets
        // it after it first shows.
        assertTrue("the event's titles: " + video.title, PlaybackTest.await(() -> String.valueOf(video.title).equals(live.getBinding().titleText.getText().toString()), 10));
        // String.valueOf turns a null subtitle into "null", so a null model subtitle passes only
        // if the caption shows that text.
        assertEquals(String.valueOf(video.subtitle), live.getBinding().player.caption.getText().toString());
    }

    /** Signed in with a provider, a tap on the Networks tab opens the TV player. */
    static PlayerActivity openTvPlayer(MainActivity main) throws InterruptedException {
        // Signed in: the test's own call to the AccessEnabler stand-in (a silent delegate until the app sets its own).
        AccessEnabler enabler = AccessEnabler.getInstance(main);
        // A delegate is installed only when none is set, so one already set is kept. The proxy
        // returns null from every call, so the enabler's callbacks to it do nothing.
        if (AccessEnabler.getDelegate() == null) {
            AccessEnabler.setDelegate((IAccessEnablerDelegate) java.lang.reflect.Proxy.newProxyInstance(PlayersTest.class.getClassLoader(),
                    new Class<?>[] {IAccessEnablerDelegate.class}, (proxy, method, args) -> null));
        }
        // The provider is picked first, and the token is then asked for, before the Networks tab
        // is tapped.
        enabler.setSelectedProvider("NorthwindCable");
        enabler.getAuthenticationToken();
        // The Networks navigation item is the tap; openPlayer expects it to start PlayerActivity.
        return openPlayer(main, main.findViewById(R.id.navigation_networks));
    }

    @Test
    public void signedInNetworksOpensTheTvPlayerAndAChannelTapPlaysItsStream() throws Exception {
        MainActivity main = StartAppTest.launch();
        List<String> played = playedMedia(main);
        PlayerActivity player = openTvPlayer(main);

        Fragment shown = shown(player);
        assertTrue("the TV player: " + shown, shown instanceof PlayerTvFragment);
        PlayerTvFragment tv = (PlayerTvFragment) shown;
        RecyclerView channels = tv.getBinding().playerLayout.networksRecycler;
        // At least two channels are needed, so the test can pick one that is not the current
        // channel.
        assertTrue("the channel list", PlaybackTest.await(() -> channels.getAdapter().getItemCount() > 1, 10));
        // The list is measured at an exact 1080 px width and at most 4000 px tall, then laid out,
        // so view holders exist for its first positions.
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        channels.layout(0, 0, 1080, channels.getMeasuredHeight());
        // The check compares identity. If channels[0] is the current channel, other is 1;
        // otherwise it is 0. The pick is therefore never the current channel.
        int other = tv.currentChannel == tv.networksAdapterLazy.getValue().channels[0] ? 1 : 0;
        ChannelModel picked = tv.networksAdapterLazy.getValue().channels[other];
        channels.findViewHolderForAdapterPosition(other).itemView.performClick();
        assertTrue("the channel's stream plays: " + played + " " + picked.url,
                PlaybackTest.await(() -> played.stream().anyMatch(uri -> android.net.Uri.parse(uri).getPath().equals(android.net.Uri.parse(picked.url).getPath())), 20));
        // The fragment must hold the picked model object itself as its current channel.
        assertTrue("it becomes the current channel", PlaybackTest.await(() -> tv.currentChannel == picked, 10));
        assertEquals("the inline player shows it", main.getPlayerComponent().getPlayer(), tv.getPvCurrentPlayer().getPlayer());
    }

    /** Draws the view's frames, as the screen does, until done (a motion layout's transition moves on as it draws), for up to 3 s. */
    static boolean framesUntil(View view, BooleanSupplier done) throws InterruptedException {
        // Each side is at least 1 px, because Bitmap.createBitmap rejects a zero width or height,
        // as for a view not yet laid out.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        // There are at most 150 rounds of 20 ms, which gives 3000 ms of looper time and roughly
        // the same wall time. The loop ends early once done holds.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            view.draw(canvas);
            // idleFor moves the paused main looper's clock forward and runs the frame callbacks
            // and messages due by then. The sleep lets work on other threads run in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // done is checked once more, so the result is right even when it became true in the last
        // round.
        return done.getAsBoolean();
    }

    @Test
    public void theTvPlayersControlsMuteShowCaptionsAndGoFullscreen() throws Exception {
        MainActivity main = StartAppTest.launch();
        ExoPlayer exo = main.getPlayerComponent().getPlayer();
        PlayerActivity player = openTvPlayer(main);
        PlayerTvFragment tv = (PlayerTvFragment) shown(player);
        PlayerView inline = tv.getPvCurrentPlayer();

        inline.findViewById(R.id.ibPlayerTvSound).performClick();
        // The same button toggles the sound: volume 0 after the first tap and 1 after the second,
        // compared exactly with a delta of 0.
        assertEquals("muted", 0f, exo.getVolume(), 0f);
        inline.findViewById(R.id.ibPlayerTvSound).performClick();
        assertEquals("sound again", 1f, exo.getVolume(), 0f);

        ImageButton captions = inline.findViewById(R.id.ibPlayerTvCaptions);
        assertEquals(View.VISIBLE, captions.getVisibility());
        // The cast expects the shared player's track selector to be a DefaultTrackSelector.
        DefaultTrackSelector tracks = (DefaultTrackSelector) exo.getTrackSelector();
        captions.performClick();
        // The TV player's captions renderer is the fourth one (VideoPlayer.setCaptionsEnabled); their language is the device's.
        assertFalse("captions on", tracks.getParameters().getRendererDisabled(3));
        // The preferred list must be exactly the device's language code, for example ["en"] under
        // an en_US default locale.
        assertEquals(List.of(java.util.Locale.getDefault().getLanguage()), tracks.getParameters().preferredTextLanguages);
        // While captions are on, the button's content description names the action that turns them
        // off.
        assertEquals(player.getString(R.string.generic_disable_closed_captions_content_description), captions.getContentDescription());
        captions.performClick();
        assertTrue("captions off", tracks.getParameters().getRendererDisabled(3));

        // The about toggle opens the programme's summary and closes it again.
        TextView about = tv.getBinding().aboutSection.aboutToggleAction;
        View summary = tv.getBinding().summaryView;
        // The panel's closed state is awaited, since it may settle only after the screen is set
        // up.
        assertTrue("the about panel starts closed", PlaybackTest.await(() -> summary.getVisibility() == View.GONE, 5));
        assertEquals(player.getString(R.string.action_show_more), about.getText().toString());
        about.performClick();
        // framesUntil draws the motion root until the summary is visible and the label reads "show
        // less", or until 3 s pass.
        assertTrue("the summary shows", framesUntil(tv.getBinding().motionRoot, () -> summary.getVisibility() == View.VISIBLE
                && player.getString(R.string.action_show_less).contentEquals(about.getText())));
        about.performClick();
        assertTrue("the summary hides", framesUntil(tv.getBinding().motionRoot, () -> summary.getVisibility() == View.GONE
                && player.getString(R.string.action_show_more).contentEquals(about.getText())));

        inline.findViewById(R.id.ibPlayerTvFullscreen).performClick();
        // The tap only asks for landscape; the rotation itself is simulated below.
        assertEquals("asks for landscape", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        // The device turns: the player moves into the fullscreen dialog.
        RuntimeEnvironment.setQualifiers("+land");
        ActivityController<PlayerActivity> playerScreen = ReflectionHelpers.getField(shadowOf(player), "controller");
        playerScreen.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        PlayerView fullscreen = tv.getPvCurrentPlayer();
        // A root view other than the activity's decor view means the fullscreen view lives in
        // another window.
        assertTrue("the fullscreen player", fullscreen != inline && fullscreen.getRootView() != player.getWindow().getDecorView());
        assertEquals(exo, fullscreen.getPlayer());
        // The player is moved, not shared: the inline view no longer holds it.
        assertNull("the inline view lets it go", inline.getPlayer());
    }

    @Test
    public void aVodLeftForTheMainScreenShowsInTheVideoMiniPlayerWhoseButtonsPlayOpenAndClose() throws Exception {
        MainActivity main = WatchTest.openWatch();
        ExoPlayer exo = main.getPlayerComponent().getPlayer();
        // The user holds the VoD (pauses it whenever it is asked to play): the served media lasts two seconds, and
        // played out the app clears it.
        List<Boolean> playRequests = new ArrayList<>();
        // Each play request is recorded and answered with pause(). That call fires this callback
        // again with false, which the if skips, so the media stays loaded but does not run out.
        exo.addListener(new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                if (playWhenReady) {
                    playRequests.add(true);
                    exo.pause();
                }
            }
        });
        PlayerActivity player = openFirstLatestProgram(main);
        // The player covers the main screen (its controller, which Robolectric keeps on the activity's shadow).
        ActivityController<MainActivity> mainScreen = ReflectionHelpers.getField(shadowOf(main), "controller");
        // The main screen goes through pause and stop, as when the player covers it.
        mainScreen.pause().stop();
        MediaVideoModel video = player.getIntent().getParcelableExtra("video");
        // STATE_READY is reached even while paused, so this shows the media is loaded.
        assertTrue("the VoD is loaded", PlaybackTest.await(() -> exo.getPlaybackState() == Player.STATE_READY, 20));

        // Left on a device with picture-in-picture, not entering it: the player opens the main screen again.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        PipHelper.pipEntryRequested = false;
        ActivityController<PlayerActivity> playerScreen = ReflectionHelpers.getField(shadowOf(player), "controller");
        // Stopping the player is expected to start the main screen. Its intent is read from the
        // application's queue, not the main activity's.
        playerScreen.pause().stop();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the main screen is opened again", back);
        assertEquals("com.jalmeno.action.OPEN_MAIN", back.getAction());
        // The intent is delivered to the same MainActivity instance, which then runs restart and
        // resume; no new activity is built.
        mainScreen.newIntent(back).restart().resume();
        MiniPlayer mini = main.getMiniPlayerBinding().videoMiniPlayer;
        assertTrue("the video mini player shows", PlaybackTest.await(() -> mini.getVisibility() == View.VISIBLE, 10));
        // The mini player's title line shows the video's subtitle, not its title.
        assertEquals(video.subtitle, mini.binding.title.getText().toString());
        assertEquals(exo, mini.binding.player.getPlayer());

        // Its video opens the full player of that video.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the starts before this tap
        }
        // A tap on the video surface is what opens the full player.
        mini.binding.player.getVideoSurfaceView().performClick();
        assertTrue("the full player starts", PlaybackTest.await(() -> shadowOf(main).peekNextStartedActivity() != null, 10));
        Intent full = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), full.getComponent().getClassName());
        // Only the ids are compared, so the test does not depend on whether the extra is the same
        // object.
        assertEquals(video.id, ((MediaVideoModel) full.getParcelableExtra("video")).id);

        // Play/pause plays it on.
        int plays = playRequests.size();
        // The button bound as expandIcon is the control expected to request play.
        mini.binding.expandIcon.performClick();
        assertTrue("it is asked to play", PlaybackTest.await(() -> playRequests.size() > plays, 10));

        // Close stops it and hides the mini player.
        assertEquals(View.VISIBLE, mini.getVisibility());
        mini.binding.closeIcon.performClick();
        assertTrue("the mini player hides", PlaybackTest.await(() -> mini.getVisibility() == View.GONE, 10));
        // Closing must also remove every media item from the shared player.
        assertEquals("the player is emptied", 0, exo.getMediaItemCount());
    }

    @Test
    public void theWebLinkScreenLoadsItsUrlAndFollowsOnlyWebLinks() throws Exception {
        MainActivity main = WatchTest.openWatch();
        ImageView banner = main.findViewById(R.id.topBannerImage);
        // The banner is polled until it is visible and has a drawable, since its image loads after
        // the screen shows.
        assertTrue("the top banner shows", PlaybackTest.await(() -> banner.getVisibility() == View.VISIBLE && banner.getDrawable() != null, 20));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the starts before this tap
        }
        banner.performClick();
        // The link intent is expected to be queued as soon as the click returns; there is no
        // polling here.
        Intent link = shadowOf(main).getNextStartedActivity();
        WebLinksActivity web = Robolectric.buildActivity(WebLinksActivity.class, link).setup().get();
        WebView page = web.findViewById(R.id.web_content_view);
        // The WebView shadow records the last URL passed to loadUrl, which must be the intent's
        // url extra.
        assertEquals("the banner's link loads", link.getStringExtra("url"), shadowOf(page).getLastLoadedUrl());

        WebViewClient client = shadowOf(page).getWebViewClient();
        // true means the client handled the mailto link itself; the last loaded URL stays the
        // banner's.
        assertTrue(client.shouldOverrideUrlLoading(page, tapped("mailto:desk@example.org")));
        assertEquals("another scheme is not followed", link.getStringExtra("url"), shadowOf(page).getLastLoadedUrl());
        // For an https link the client also returns true, but it loads the URL into the same
        // WebView.
        assertTrue(client.shouldOverrideUrlLoading(page, tapped("https://www.example.org/video/800201")));
        assertEquals("a web link loads in the same page", "https://www.example.org/video/800201", shadowOf(page).getLastLoadedUrl());
    }

    /** A link tapped in the page, as the WebView hands it to its client. */
    static WebResourceRequest tapped(String url) {
        // Only getUrl carries the input. The request is always a main-frame GET from a user
        // gesture, with no redirect and no headers.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public java.util.Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }

    /** The list item (a RecyclerView's child) that shows {@code text}. */
    static View itemWithText(View view, String text) {
        // The text must match exactly, with case and spaces as shown.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View item = view;
            // The climb stops at the first RecyclerView parent, or at the top of the tree, where
            // the parent is no longer a View.
            while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            // A match outside any RecyclerView yields null, and the caller's loop goes on to later
            // siblings.
            return item.getParent() instanceof RecyclerView ? item : null;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order, so the first matching row wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = itemWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
