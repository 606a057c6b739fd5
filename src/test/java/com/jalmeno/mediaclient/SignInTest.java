/*
 * Drives the whole app under Robolectric to check the More tab, the featured provider grid and its
 * search sheet, sign-in and sign-out, the networks tab's gate and the TV playback authorization
 * check. Every test starts from a fresh StartAppTest.launch. Sign-in is built from helpers called
 * in order: openFeaturedFromMore reaches the provider grid, signInOnFeatured taps the first
 * provider and follows the sign-in link of its login page, and signIn then waits until More shows
 * the logo. Each wait goes through await, which advances the main looper in 100 ms steps and polls
 * a check until it yields a non-null value.
 */
package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.ScreenIntent;
import app.media.intents.ScreenState;
import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;
import com.jalmeno.mediaclient.presentation.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** More tab, networks gate and TV-provider sign-in, against the content server and the Adobe Pass stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test, so every screen that loads data has the
        // content server to reach.
        ContentServerRule.start();
    }

    /**
     * The simulated device as Android sets it up for the logo download through WorkManager: the app runs in its
     * default process (named after the package; Robolectric leaves the name unset, and WorkManager's scheduler
     * ignores work outside the default process), and it is online (the network constraint needs a validated
     * network from API 26; Robolectric's default network carries only its transport type).
     */
    @Before
    public void device() {
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // The capabilities object is edited through its shadow and then registered again for the
        // active network, so that later ConnectivityManager queries report the validated flag.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // WorkManager is one per process, the Application one per test: each test's own, as WorkManagerTestInitHelper does.
        Configuration configuration = ((Configuration.Provider) RuntimeEnvironment.getApplication()).getWorkManagerConfiguration();
        // The configuration is read from the Application, so the cast fails unless the Application
        // implements Configuration.Provider. setDelegate replaces the process-wide instance, so
        // the WorkManager the app obtains afterwards is this one, built with the Application's own
        // task executor.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    @After
    public void releasePlayers() {
        // launch binds the player service host in every test, so it is torn down after each test
        // to keep one test's player from carrying into the next.
        PlayerServiceHost.destroy();
    }

    @Test
    public void featuredProvidersAreListedFromTheServer() throws Exception {
        MainActivity main = StartAppTest.launch();
        openFeaturedFromMore(main);
        // The grid belongs to the nav host's current destination, not to the activity's own
        // layout, so it is looked up in that fragment's view.
        RecyclerView grid = current(main).requireView().findViewById(R.id.mvpd_grid);
        // mvpds/vip: 5 of 8 providers have a position, shown by position.
        assertEquals(List.of("Northwind Cable", "Bluebird Fiber", "Summit Satellite TV", "River Valley TV", "MetroStream"),
                rowTexts(grid));
    }

    @Test
    public void providerSearchFiltersAsYouType() throws Exception {
        MainActivity main = StartAppTest.launch();
        openFeaturedFromMore(main);
        // The search button opens a dialog fragment. The sheet is found by its tag in the nav
        // host's child fragment manager, and await keeps polling until that fragment exists and
        // its dialog has been created.
        current(main).requireView().findViewById(R.id.mvpd_search_button).performClick();
        Dialog sheet = await("the provider search sheet", () -> {
            Fragment f = navHost(main).getChildFragmentManager().findFragmentByTag("SearchMvpdDialogFragment");
            return f == null ? null : ((DialogFragment) f).getDialog();
        });
        RecyclerView results = sheet.findViewById(R.id.search_results);
        // The list must first hold all eight providers, so the filter below narrows a fully loaded
        // list rather than one that is still filling.
        await("every provider listed", () -> results.getAdapter().getItemCount() == 8 ? true : null);
        EditText field = sheet.findViewById(R.id.search_field);
        // Setting the text runs the filter as if typed. With this query, the list must shrink to
        // exactly two rows, whose names are checked in order right after.
        field.setText("cable");
        await("two cable providers", () -> results.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals(List.of("Northwind Cable", "Prairie Cable Co-op"), rowTexts(results));
        // A query that matches nothing must show the no-results view and leave the adapter with
        // zero items.
        field.setText("zz");
        View empty = sheet.findViewById(R.id.l_search_mvpd_no_results_found);
        await("the empty state", () -> empty.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void signingInShowsTheProviderLogoOnMore() throws Exception {
        MainActivity main = StartAppTest.launch();
        signIn(main);
        // The logo download writes to this path under the app's files directory, so a non-empty
        // file shows that the WorkManager job actually ran.
        assertTrue(new File(main.getFilesDir(), "mvpd_output/logo.jpeg").length() > 0);
        View logo = main.findViewById(R.id.more_identity_logo);
        assertEquals(View.VISIBLE, logo.getVisibility());
        // Once signed in, the action button offers sign-out instead of sign-in.
        assertEquals(main.getString(R.string.more_sign_out), ((TextView) main.findViewById(R.id.more_action_button)).getText().toString());
    }

    @Test
    public void signingOutLeavesMoreSignedOut() throws Exception {
        MainActivity main = StartAppTest.launch();
        signIn(main);
        // The same button now signs out, and the wait below watches for its label to turn back to
        // sign-in.
        main.findViewById(R.id.more_action_button).performClick();
        await("More signed out", () -> main.getString(R.string.more_sign_in)
                .equals(((TextView) main.findViewById(R.id.more_action_button)).getText().toString()) ? true : null);
        assertEquals(View.GONE, main.findViewById(R.id.more_identity_logo).getVisibility());
        // After sign-out, the networks tab must send the user to the provider grid again, which
        // shows that the gate reads the new signed-out state.
        main.findViewById(R.id.navigation_networks).performClick();
        await("the gate: the sign-in screen", () -> current(main).getView() != null
                && current(main).getView().findViewById(R.id.mvpd_grid) != null ? true : null);
    }

    @Test
    public void moreOpensTheWebsiteAndSharesTheApp() throws Exception {
        MainActivity main = StartAppTest.launch();
        main.findViewById(R.id.navigation_more).performClick();
        View link = await("the More screen", () -> main.findViewById(R.id.more_link_button));
        // Drains every start the launch already made, so that the next getNextStartedActivity
        // returns the intent of the link's click.
        while (shadowOf(main).getNextStartedActivity() != null) { } // earlier starts (a permission request)
        link.performClick();
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(main.getString(R.string.more_link_url), site.getDataString());
        main.findViewById(R.id.more_share_button).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser, so the ACTION_SEND intent itself is the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.more_share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The check before TV playback (GetAuthorizationCharter): refused while signed out, granted once signed in. */
    @Test
    public void tvPlaybackIsAuthorizedOnlyForASignedInViewer() throws Exception {
        MainActivity main = StartAppTest.launch();
        NowPlayingVideoViewModel tv = main.getNowPlayingVideoViewModel();
        // The player screen state's channel list holds an array of ChannelModel, and its first
        // element is the channel whose playback is checked.
        ChannelModel channel = ((ChannelModel[]) main.playerScreenState.getValue().channelModels.getValue())[0];
        tv.dispatch(new ScreenIntent.GetAuthorizationCharter(channel));
        // While signed out, the view model must settle on ErrorAuthorization. await returns that
        // state so it can be printed.
        ScreenState refused = await("refused", () -> tv.getUiState().getValue() instanceof ScreenState.ErrorAuthorization ? tv.getUiState().getValue() : null);
        System.out.println("Signed out: " + refused);
        // Signed in with a provider: the test's own call to the AccessEnabler stand-in (the login flow: signingIn...).
        AccessEnabler enabler = AccessEnabler.getInstance(main);
        enabler.setSelectedProvider("NorthwindCable");
        enabler.getAuthenticationToken();
        // The same channel is dispatched again. With a selected provider and a token now in place,
        // it must end in a Channel state whose data carries id "1".
        tv.dispatch(new ScreenIntent.GetAuthorizationCharter(channel));
        ScreenState granted = await("granted", () -> tv.getUiState().getValue() instanceof ScreenState.Channel ? tv.getUiState().getValue() : null);
        assertEquals("1", ((ScreenState.Channel) granted).data.id);
    }

    @Test
    public void networksGateSignsInFirstThenOpensTheTvPlayer() throws Exception {
        MainActivity main = StartAppTest.launch();
        // signInOnFeatured is called directly because the gate itself already shows the provider
        // grid. After sign-in, the app goes on to start the TV player, which
        // SchedulesTest.startedPlayer detects.
        main.findViewById(R.id.navigation_networks).performClick();
        await("signed out: the sign-in screen", () -> current(main).getView() != null
                && current(main).getView().findViewById(R.id.mvpd_grid) != null ? true : null);
        signInOnFeatured(main);
        assertNotNull(await("signed in: the TV player", () -> SchedulesTest.startedPlayer(main)));
    }

    /** More tab (signed out) -> its sign-in button -> the featured providers, loaded. */
    private static void openFeaturedFromMore(MainActivity main) throws Exception {
        main.findViewById(R.id.navigation_more).performClick();
        TextView action = await("the More screen", () -> main.findViewById(R.id.more_action_button));
        // The label must read sign-in before the click, because the same button signs out when a
        // user is already signed in.
        await("More signed out", () -> main.getString(R.string.more_sign_in).equals(action.getText().toString()) ? true : null);
        action.performClick();
        await("the featured providers", () -> {
            View view = current(main).getView();
            RecyclerView grid = view == null ? null : view.findViewById(R.id.mvpd_grid);
            // A grid with no rows still counts as not ready, so the wait ends only once the
            // server's providers are bound.
            return grid != null && grid.getAdapter().getItemCount() > 0 ? true : null;
        });
    }

    /** From More: picks the first featured provider, signs in on its page, and waits for More signed in. */
    private static void signIn(MainActivity main) throws Exception {
        openFeaturedFromMore(main);
        signInOnFeatured(main);
        // Sign-in counts as done only when More shows the identity logo, so the callers' checks on
        // the logo file and the button label run after that point.
        await("More signed in with the logo", () -> {
            View logo = main.findViewById(R.id.more_identity_logo);
            return logo != null && logo.getVisibility() == View.VISIBLE ? true : null;
        });
    }

    /** On the featured providers: selects the first, follows its login page's sign-in link in the login WebView. */
    private static void signInOnFeatured(MainActivity main) throws Exception {
        RecyclerView grid = await("the featured providers", () -> {
            View view = current(main).getView();
            RecyclerView g = view == null ? null : view.findViewById(R.id.mvpd_grid);
            return g != null && g.getAdapter().getItemCount() > 0 ? g : null;
        });
        // row returns the first provider's view whether or not the grid has laid that row out, and
        // clicking it opens the provider's login page.
        row(grid, 0).performClick();
        WebView web = await("the login page", () -> {
            View view = current(main).getView();
            return view == null ? null : view.findViewById(R.id.login_web_view);
        });
        // The URL comes from the WebView shadow's record of the last load, and it must carry the
        // chosen provider's id in its query.
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.contains("/login?mvpd=NorthwindCable"));
        // The WebView loads no pages under Robolectric: fetch the page and follow its link as the WebView would.
        Matcher link = Pattern.compile("href=\"(adobepass://[^\"]+)\"").matcher(fetch(page));
        assertTrue("the page's sign-in link", link.find());
        // Passing the link to the app's own WebViewClient runs the same handling that a real tap
        // on the link would trigger.
        web.getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
    }

    private static NavHostFragment navHost(MainActivity main) {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static Fragment current(MainActivity main) {
        // The primary navigation fragment is the destination on screen. Its view can be null
        // during a transition, which is why callers null-check it or rely on await treating a
        // NullPointerException as not yet.
        return navHost(main).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The rows' texts (the featured cards' logo descriptions), each row as its adapter binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            View logo = row.findViewById(R.id.mvpd_logo);
            // Featured cards carry the provider name as the logo's content description. A row
            // without a logo view is cast to TextView, as the search results' rows are, and its
            // text is read.
            texts.add(String.valueOf(logo != null ? logo.getContentDescription() : ((TextView) row).getText()));
        }
        return texts;
    }

    /** Row i: the laid-out one when the list is laid out, else a row bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        // A laid-out row has a ViewHolder for its adapter position. Rows that are off screen or
        // not yet laid out give null.
        RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(i);
        if (shown != null) {
            return shown.itemView;
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Otherwise, a fresh holder of the row's view type is created and bound outside the
        // RecyclerView, so its views show what the adapter would put on screen at position i.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static String fetch(String url) throws Exception {
        // Reads the page with a plain URL connection from the JVM, outside the WebView, and
        // decodes the whole body as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task that falls due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper (and lets background work run) until what returns non-null, for at most 20 s. */
    private static <T> T await(String what, Callable<T> check) throws Exception {
        // 200 rounds of 100 ms of looper time make up the 20 s limit. The real 50 ms sleep in each
        // round lets background threads, such as WorkManager's, make progress.
        for (int i = 0; i < 200; i++) {
            idle(100);
            T value;
            try {
                value = check.call();
            } catch (NullPointerException notYet) {
                value = null;
            }
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        // The message names what was being awaited, so a timeout shows which step of the flow
        // stalled.
        throw new AssertionError("timed out waiting for " + what);
    }
}
