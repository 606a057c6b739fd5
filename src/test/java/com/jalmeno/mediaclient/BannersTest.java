package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.google.android.gms.ads.AdView;
import com.jalmeno.mediaclient.core.presentation.models.MediaVideoModel;
import com.jalmeno.mediaclient.core.presentation.ui.WebLinksActivity;
import com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** The personalization banners of the Watch tab and the VoD player (a link, a program), and the player's ads label when the ad fails to load. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class BannersTest {
    private static String base;

    @BeforeClass
    public static void server() {
        base = ContentServerRule.start();
    }

    @After
    public void releasePlayers() {
        PlayerServiceHost.destroy();
    }

    /** The banner shows once the stand-in's answer has come and its image has loaded from the content server; a tap opens its link. */
    static void showsAndOpensItsLink(Activity screen, ImageView banner) throws InterruptedException {
        assertTrue("the banner shows", PlaybackTest.await(() -> banner.getVisibility() == View.VISIBLE && banner.getDrawable() != null, 20));
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the starts before this tap
        }
        banner.performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebLinksActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("the personalization stand-in's link", java.net.URI.create(base).resolve("/images/banner.png").toString(), web.getStringExtra("url"));
    }

    @Test
    public void theWatchBannerShowsAndATapOpensItsLink() throws Exception {
        MainActivity main = WatchTest.openWatch();
        // shown with the Q&A section
        showsAndOpensItsLink(main, main.findViewById(R.id.topBannerImage));
    }

    @Test
    public void theWatchProgramBannerPlaysItsProgramInTheVodPlayer() throws Exception {
        MainActivity main = WatchTest.openWatch();
        List<String> played = PlayersTest.playedMedia(main);
        ImageView bottom = main.findViewById(R.id.bottomBannerImage);
        assertTrue("the bottom banner shows", PlaybackTest.await(() -> bottom.getVisibility() == View.VISIBLE && bottom.getDrawable() != null, 20));
        PlayerActivity player = PlayersTest.openPlayer(main, bottom);
        assertTrue("the VoD player", PlayersTest.shown(player) instanceof FenvoTraFragment);
        MediaVideoModel video = player.getIntent().getParcelableExtra("video");
        assertEquals("the banner's program", "800203", video.id);
        PlayersTest.waitPlayed(played, video);
    }

    @Test
    public void thePlayersBannersShowAndATapOpensTheLink() throws Exception {
        MainActivity main = WatchTest.openWatch();
        PlayerActivity player = PlayersTest.openFirstLatestProgram(main);
        View bottom = player.findViewById(R.id.ivFenvoTraBottomBanner);
        showsAndOpensItsLink(player, player.findViewById(R.id.ivFenvoTraTopBanner));
        assertTrue("the bottom banner shows too", PlaybackTest.await(() -> bottom.getVisibility() == View.VISIBLE, 10));
    }

    @Test
    public void anAdLoadFailureInThePlayerHidesTheAdsLabel() throws Exception {
        MainActivity main = WatchTest.openWatch();
        PlayerActivity player = PlayersTest.openFirstLatestProgram(main);
        FrameLayout frame = player.findViewById(R.id.adViewFrame);
        assertTrue("the VoD player requests an ad", frame.getChildAt(0) instanceof AdView);
        View label = player.findViewById(R.id.textView2);
        // The label starts hidden (its layout); shown here as after an earlier ad, so that the failure's hiding is seen.
        label.setVisibility(View.VISIBLE);
        // Under Robolectric the ads SDK has no ad service: its request times out (a minute of main-looper time) and fails.
        for (int i = 0; i < 120 && label.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        assertEquals("the ads label is hidden", View.GONE, label.getVisibility());
        assertEquals("the ads area stays", View.VISIBLE, player.findViewById(R.id.container_ads_info).getVisibility());
    }
}
