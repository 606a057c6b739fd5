/*
 * Exercises the app's data layer as its Hilt singleton component wires it, taking that component
 * from the Robolectric Application. One test pulls the podcast view model from a screen
 * component's view-model map and runs its use case against the local content server. The other
 * writes a download row through the DAO, reads it back from the observed flow, deletes it, and
 * reads again. Suspending calls are driven from Java with runBlocking, handing the lambda's
 * continuation to each suspend function as its last argument.
 */
package com.jalmeno.mediaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.ScreenComponentImpl;
import app.di.SingletonComponentImpl;
import app.flow.ProgramDao;
import app.usecase.Result;

import com.jalmeno.mediaclient.data.local.models.Download;
import com.jalmeno.mediaclient.presentation.models.PodcastModel;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data layer as the program's own DI builds it: content API repositories and the Room database. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    @BeforeClass
    public static void server() {
        // The content server starts once for the class, before any repository asks it for data.
        ContentServerRule.start();
    }

    private static SingletonComponentImpl singleton() {
        // The cast fails unless the runner's Application is the app's Hilt application, since only
        // that one implements GeneratedComponentManager.
        return (SingletonComponentImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    @Test
    public void podcastUseCaseReturnsThePodcastsOfTheContentServer() throws Exception {
        PodcastViewModel viewModel = (PodcastViewModel) new ScreenComponentImpl(singleton(), null).getHiltViewModelMap().get(PodcastViewModel.class).get();
        // The use case gets null as its parameter. The result must be a Success, or the cast below
        // throws ClassCastException and fails the test.
        Result<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.getPodcastUseCase().invoke(null, c));
        List<String> titles = new ArrayList<>();
        for (Object podcast : (List<?>) ((Result.Success<?>) result).getValue()) {
            titles.add(((PodcastModel) podcast).title);
        }
        // The server's catalogue is expected to hold exactly three podcasts.
        assertEquals(3, titles.size());
        assertTrue(titles.toString(), titles.contains("The Capitol Review"));
    }

    @Test
    public void downloadRoundTripThroughTheDatabase() throws Exception {
        ProgramDao dao = singleton().database().downloadDao();
        Download download = new Download(2f, "101-3", "101", "Shutdown Averted, For Now", "The Capitol Review", null,
                "http://127.0.0.1/images/episode-101-3.png", "http://127.0.0.1/media/episode-101-3.wav", "/downloads/episode-101-3.wav", new Date(0), new Date());
        // The insert must finish before the read, so the first emission of observeAll already
        // holds the row; the equality below relies on Download's equals.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insert(download, c));
        List<?> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.observeAll(), c));
        assertEquals(List.of(download), stored);
        // The removed-row count comes back boxed and is compared with the Integer 1, so exactly
        // the row with this id must go.
        Object deleted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteDownload("101-3", c));
        assertEquals(1, deleted);
        List<?> left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.observeAll(), c));
        assertTrue(left.isEmpty());
    }
}
