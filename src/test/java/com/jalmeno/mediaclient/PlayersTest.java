package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;
import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate;
import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The video players: VoD from a Watch tap, the live event stream from a live card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PlayersTest {
    @BeforeClass
    public static void server() {
        ContentServerRule.start();
    }

    @After
    public void releasePlayers() {
        PlayerServiceHost.destroy();
    }

    /** The media the shared video player has started playing (it is the one ExoPlayer MainActivity holds). */
    static List<String> playedMedia(MainActivity main) {
        List<String> played = new ArrayList<>();
        ExoPlayer exo = main.getPlayerComponent().getPlayer();
        exo.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying && exo.getCurrentMediaItem() != null) {
                    played.add(String.valueOf(exo.getCurrentMediaItem().localConfiguration.uri));
                }
            }
        });
        return played;
    }

    /** The player activity the app starts after {@code tap}, built from that intent. */
    static PlayerActivity openPlayer(MainActivity main, View tap) throws InterruptedException {
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own requests (notification permission)
        }
        tap.performClick();
        assertTrue("the player starts", PlaybackTest.await(() -> shadowOf(main).peekNextStartedActivity() != null, 10));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
    }

    /** The player screen the player activity's graph shows. */
    static Fragment shown(PlayerActivity player) {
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
        List<String> played = playedMedia(main);
        RecyclerView latest = main.findViewById(R.id.videoRecyclerView);
        PlayerActivity player = openPlayer(main, latest.findViewHolderForAdapterPosition(0).itemView);

        Fragment shown = shown(player);
        assertTrue("the VoD player: " + shown, shown instanceof FenvoTraFragment);
        FenvoTraFragment vod = (FenvoTraFragment) shown;
        MediaVideoModel video = player.getIntent().getParcelableExtra("video");
        assertTrue(String.valueOf(video.uri), String.valueOf(video.uri).endsWith("media/video-800201.wav"));
        waitPlayed(played, video);
        assertEquals("the inline player shows it", main.getPlayerComponent().getPlayer(), vod.getPlayerView().getPlayer());
        assertEquals(video.title, vod.getBinding().title.getText().toString());
        assertEquals(video.subtitle, vod.getBinding().subtitle.getText().toString());
    }

    @Test
    public void liveCardPlaysTheEventsStreamInTheLiveStreamPlayer() throws Exception {
        MainActivity main = WatchTest.openWatch();
        List<String> played = playedMedia(main);
        View card = itemWithText(main.findViewById(R.id.feedList), "Senate Committee Hearing on Energy Policy");
        assertNotNull("a live card", card);
        PlayerActivity player = openPlayer(main, card);

        Fragment shown = shown(player);
        assertTrue("the live-stream player: " + shown, shown instanceof PlayerLiveStreamFragment);
        PlayerLiveStreamFragment live = (PlayerLiveStreamFragment) shown;
        MediaVideoModel video = player.getIntent().getParcelableExtra("video");
        waitPlayed(played, video);
        assertEquals("the inline player shows it", main.getPlayerComponent().getPlayer(), live.getPlayerView().getPlayer());
        assertTrue("the event's titles: " + video.title, PlaybackTest.await(() -> String.valueOf(video.title).equals(live.getBinding().titleText.getText().toString()), 10));
        assertEquals(String.valueOf(video.subtitle), live.getBinding().player.caption.getText().toString());
    }

    @Test
    public void signedInNetworksOpensTheTvPlayerAndAChannelTapPlaysItsStream() throws Exception {
        MainActivity main = StartAppTest.launch();
        // Signed in with a provider: the test's own call to the AccessEnabler stand-in (a silent delegate until the app sets its own).
        AccessEnabler enabler = AccessEnabler.getInstance(main);
        if (AccessEnabler.getDelegate() == null) {
            AccessEnabler.setDelegate((IAccessEnablerDelegate) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {IAccessEnablerDelegate.class}, (proxy, method, args) -> null));
        }
        enabler.setSelectedProvider("NorthwindCable");
        enabler.getAuthenticationToken();
        List<String> played = playedMedia(main);
        PlayerActivity player = openPlayer(main, main.findViewById(R.id.navigation_networks));

        Fragment shown = shown(player);
        assertTrue("the TV player: " + shown, shown instanceof PlayerTvFragment);
        PlayerTvFragment tv = (PlayerTvFragment) shown;
        RecyclerView channels = tv.getBinding().playerLayout.networksRecycler;
        assertTrue("the channel list", PlaybackTest.await(() -> channels.getAdapter().getItemCount() > 1, 10));
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        channels.layout(0, 0, 1080, channels.getMeasuredHeight());
        int other = tv.currentChannel == tv.networksAdapterLazy.getValue().channels[0] ? 1 : 0;
        ChannelModel picked = tv.networksAdapterLazy.getValue().channels[other];
        channels.findViewHolderForAdapterPosition(other).itemView.performClick();
        assertTrue("the channel's stream plays: " + played + " " + picked.url,
                PlaybackTest.await(() -> played.stream().anyMatch(uri -> android.net.Uri.parse(uri).getPath().equals(android.net.Uri.parse(picked.url).getPath())), 20));
        assertTrue("it becomes the current channel", PlaybackTest.await(() -> tv.currentChannel == picked, 10));
        assertEquals("the inline player shows it", main.getPlayerComponent().getPlayer(), tv.getPvCurrentPlayer().getPlayer());
    }

    /** The list item (a RecyclerView's child) that shows {@code text}. */
    static View itemWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View item = view;
            while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            return item.getParent() instanceof RecyclerView ? item : null;
        }
        if (view instanceof ViewGroup) {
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
