package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerUpdate;
import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.jalmeno.contentserver.ContentServer;
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate;
import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;
import com.jalmeno.mediaclient.presentation.ui.schedules.epg.EpgView;

import epg.adapters.NetworkProgramsAdapter;
import epg.adapters.NetworkProgramsViewHolder;
import epg.adapters.ProgramViewHolder;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The Schedules tab: the programme grid from schedule/1, the information sheet and its play button (gap filling: EpgGridTest). */
@RunWith(RobolectricTestRunner.class)
public class SchedulesTest {
    @BeforeClass
    public static void server() {
        ContentServerRule.start();
    }

    @After
    public void releasePlayers() {
        PlayerServiceHost.destroy();
    }

    /** Clicks the Schedules tab and waits for the grid's programme rows. */
    static EpgView openSchedules(MainActivity main) throws InterruptedException {
        BooleanSupplier loaded = () -> {
            EpgView epg = main.findViewById(R.id.epg_view);
            return epg != null && !epg.getPrograms().isEmpty() && epg.binding.recyclerNetworks.getChildCount() > 0;
        };
        main.findViewById(R.id.navigation_schedules).performClick();
        if (!PlaybackTest.await(loaded, 20)) {
            // The sign-in check the grid waits for goes through the access enabler's single delegate, which a
            // concurrent check of the app can take over; the viewer then leaves the tab and opens it again.
            main.findViewById(R.id.navigation_watch).performClick();
            main.findViewById(R.id.navigation_schedules).performClick();
        }
        assertTrue("the grid shows programme rows", PlaybackTest.await(loaded, 40));
        return main.findViewById(R.id.epg_view);
    }

    /** The cell on screen, in the network's row, of the programme airing now. */
    static ProgramViewHolder cellAiringNow(EpgView epg, String network) {
        NetworkProgramsAdapter rows = (NetworkProgramsAdapter) epg.binding.recyclerNetworks.getAdapter();
        int position = new ArrayList<Object>(rows.programsByStart.keySet()).indexOf(network);
        RecyclerView row = ((NetworkProgramsViewHolder) epg.binding.recyclerNetworks.findViewHolderForAdapterPosition(position)).binding.firstRecycler;
        long now = System.currentTimeMillis();
        for (int i = 0; i < row.getChildCount(); i++) {
            ProgramViewHolder cell = (ProgramViewHolder) row.getChildViewHolder(row.getChildAt(i));
            if (!cell.program.isGap && cell.program.beginTime.getTime() <= now && now < cell.program.endTime.getTime()) {
                return cell;
            }
        }
        throw new AssertionError("no cell airing now on network " + network);
    }

    /** The next activity started from main that is the player (other starts, such as a permission request, are skipped), or null. */
    static Intent startedPlayer(MainActivity main) {
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null
                    && next.getComponent().getClassName().equals("com.jalmeno.mediaclient.core.presentation.ui.player.PlayerActivity")) {
                return next;
            }
        }
        return null;
    }

    /** Long-presses the cell, as a viewer opens a programme, and returns the information sheet. */
    static Dialog openSheet(ProgramViewHolder cell) throws InterruptedException {
        assertTrue(cell.itemView.performLongClick());
        assertTrue("the information sheet opens", PlaybackTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void gridShowsTheServersProgrammesPerNetworkScrolledToNow() throws Exception {
        EpgView epg = openSchedules(StartAppTest.launch());
        NetworkProgramsAdapter rows = (NetworkProgramsAdapter) epg.binding.recyclerNetworks.getAdapter();
        // schedule/1: network 1 first, then the others in the server's order.
        assertEquals(Arrays.asList("1", "2", "3", "6"), new ArrayList<Object>(rows.programsByStart.keySet()));
        ProgramViewHolder now = cellAiringNow(epg, "1");
        List<String> texts = new ArrayList<>();
        StartAppTest.collectTexts(epg, texts);
        System.out.println("Grid texts: " + texts);
        assertTrue(texts.contains(now.program.title));
        // Scrolled to now (a drag of 7 dp a whole minute; the grid moves by what the drag passes the touch slop
        // by, less a pixel, so a shorter drag leaves it where it is), and the programme rows follow the timeline.
        float drag = 7 * Resources.getSystem().getDisplayMetrics().density * TimeUnit.MILLISECONDS.toMinutes(epg.currentTime - epg.beginTime);
        int slop = ViewConfiguration.get(epg.getContext()).getScaledTouchSlop();
        assertTrue("scrolled to now", PlaybackTest.await(() -> drag <= slop + 1
                || epg.binding.recyclerTimeline.computeHorizontalScrollOffset() > 0, 5));
        int timeline = epg.binding.recyclerTimeline.computeHorizontalScrollOffset();
        int programmes = now.binding.rootView.getParent() instanceof RecyclerView
                ? ((RecyclerView) now.binding.rootView.getParent()).computeHorizontalScrollOffset() : -1;
        System.out.println("Scroll offsets: timeline " + timeline + ", programmes " + programmes);
        assertEquals(timeline, programmes);
    }

    @Test
    public void programmeOpensItsInformationSheet() throws Exception {
        EpgView epg = openSchedules(StartAppTest.launch());
        ProgramModel program = cellAiringNow(epg, "2").program;
        Dialog sheet = openSheet(cellAiringNow(epg, "2"));
        List<String> texts = new ArrayList<>();
        StartAppTest.collectTexts(sheet.getWindow().getDecorView(), texts);
        System.out.println("Sheet texts: " + texts);
        assertTrue(texts.contains(program.title));
        assertTrue(texts.contains(program.description));
        assertTrue(texts.contains(program.formatTimeRange("\n")));
    }

    @Test
    public void radioProgrammePlaysTheRadioStream() throws Exception {
        MainActivity main = StartAppTest.launch();
        // The grid first: the playback service's own sign-in check (its live-audio list) then can't meet the grid's.
        EpgView epg = openSchedules(main);
        NowPlayingViewModel nowPlaying = main.getNowPlayingViewModel();
        assertTrue("connected to the service", PlaybackTest.await(() -> Boolean.TRUE.equals(nowPlaying.getMediaServiceConnection().isConnected.getValue()), 10));
        MediaSessionBridge.connect(nowPlaying.getMediaServiceConnection().mediaController);
        Dialog sheet = openSheet(cellAiringNow(epg, "6"));
        View play = sheet.findViewById(R.id.positiveButton);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        boolean playing = PlaybackTest.await(() -> nowPlaying.getUiState().getValue() instanceof PlayerUpdate.Media2
                && ((PlayerUpdate.Media2) nowPlaying.getUiState().getValue()).data.isPlaying, 20);
        System.out.println("Now playing: " + nowPlaying.getUiState().getValue());
        assertTrue("the radio plays", playing);
        assertEquals("6", ((PlayerUpdate.Media2) nowPlaying.getUiState().getValue()).data.id);
        assertFalse("the sheet closes", sheet.isShowing());
    }

    /** The radio's stream can't be fetched (the server is down): the sheet's progress gives way to a notice. */
    @Test
    public void radioProgrammeWhoseStreamCannotBeFetchedShowsANotice() throws Exception {
        Dialog sheet = openSheet(cellAiringNow(openSchedules(StartAppTest.launch()), "6"));
        int port = ContentServer.port();
        ContentServer.stop();
        try {
            sheet.findViewById(R.id.positiveButton).performClick();
            assertTrue("a notice", PlaybackTest.await(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing(), 20));
            assertEquals(View.GONE, sheet.findViewById(R.id.sheet_progress).getVisibility());
        } finally {
            ContentServer.start(port);
        }
    }

    /** A signed-in viewer: a provider picked in the AccessEnabler stand-in (a silent delegate), then the token asked for. */
    static void signIn() {
        AccessEnabler enabler = AccessEnabler.getInstance(RuntimeEnvironment.getApplication());
        AccessEnabler.setDelegate((IAccessEnablerDelegate) Proxy.newProxyInstance(SchedulesTest.class.getClassLoader(),
                new Class<?>[] {IAccessEnablerDelegate.class}, (proxy, method, args) -> null));
        enabler.setSelectedProvider("NorthwindCable");
        enabler.getAuthenticationToken();
    }

    @Test
    public void tvProgrammeStartsTheTvPlayerForASignedInViewer() throws Exception {
        signIn();
        MainActivity main = StartAppTest.launch();
        Dialog sheet = openSheet(cellAiringNow(openSchedules(main), "1"));
        View play = sheet.findViewById(R.id.positiveButton);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        Intent[] player = new Intent[1];
        assertTrue("the TV player starts", PlaybackTest.await(() -> player[0] != null || (player[0] = startedPlayer(main)) != null, 10));

        assertEquals(0, player[0].getIntExtra("channelIndex", -1));
    }
}
