/*
 * Sets the injected fields of each screen fragment, drawing on SingletonComponentImpl. The
 * dispatcher, image loader, playback controller, player settings, preferences store and downloads
 * record are the single objects its providers hold. Wrappers such as EventsHolder,
 * DownloadAnalytics, MvpdLogoStore, ScreenAnalyticsTracker and ImaAdsLoader are built anew on
 * every injection. One instance exists per fragment and keeps its three parent components. The
 * view-model factory request is handed up to the activity component, so fragments and their
 * activity use the same view-model keys.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.main.ui.EventsHolder;
import app.search.GeneratedInjector;
import app.watch.WatchFragmentInjector;
import app.networks.fragment.NetworksInjector;
import com.jalmeno.mediaclient.presentation.ui.networks.NetworksFragment;
import app.zenralix.MvpdLogoStore;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchFragment;
import factories.VideoEventTimerFactory;
import tracking.ScreenAnalyticsTracker;
import app.ui.login.LoginFragmentInjector;
import app.events.DownloadAnalytics;
import app.schedule.dialog.FragmentInjector;
import app.torrevan.FeaturedMvpdInjector;
import com.jalmeno.mediaclient.presentation.ui.listen.ListenFragment;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFragment;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdFragment;
import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;
import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesFragment;
import listen.ListenFragmentInjector;
import mivedor.FragmentCallback;
import more.ui.MoreFragmentInjector;
import podcast.ui.PodcastFragmentInjector;
import app.detail.VodDetailInjector;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailFragment;

import app.playerlive.PlayerLiveInjector;
import app.events.PlayerPodcastInjector;
import player.sleep.SleepSheetInjector;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep.PlayerSleepDialogFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;
import app.fenvotra.FenvoTraInjector;
import app.livestream.LiveStreamFragmentInjector;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.live.PlayerLiveStreamFragment;
import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One per fragment (Hilt's FragmentCImpl). The fragment bases cast it to their injector type;
 * fragments without injected members (ListenLiveFragment through app.ui.BaseHiltFragment,
 * LoginFragment, SearchMvpdDialogFragment through app.search.GeneratedInjector,
 * ScheduleInfoDialogFragment through FragmentComponent) need no method.
 * Injectors still to join as their fragments come into the build: app.events.PlayerPodcastInjector,
 * podcast.detail.PodcastDetailInjector.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        LoginFragmentInjector, GeneratedInjector, WatchFragmentInjector, NetworksInjector, DefaultViewModelFactories.FragmentEntryPoint, PlayerLiveInjector, PlayerPodcastInjector, SleepSheetInjector,
        ListenFragmentInjector, PodcastFragmentInjector, FragmentCallback, FeaturedMvpdInjector,
        MoreFragmentInjector, FragmentInjector, VodDetailInjector, FenvoTraInjector, LiveStreamFragmentInjector,
        podcast.detail.PodcastDetailInjector, app.player.args.FragmentInjector {
    /**
     * Passed in by ActivityComponentImpl's fragment builder and fixed for this component's life,
     * so a fragment's injections always draw on the singletons of the activity it was built under.
     */
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final ActivityComponentImpl activityComponentImpl;
    public final Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, Fragment fragment) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.fragment = fragment;
    }

    /** The Watch tab (the main graph's start destination). */
    @Override
    public void injectWatchFragment(WatchFragment fragment) {
        // ScreenAnalyticsTracker and VideoEventTimerFactory are created fresh per injection, so
        // each WatchFragment instance has its own. The dispatcher inside EventsHolder is the
        // app-wide one.
        fragment.analyticsTracker = new ScreenAnalyticsTracker();
        fragment.events = new EventsHolder(singletonComponentImpl.eventDispatcher());
        // Each fragment gets its own MvpdLogoStore object, but all of them are built over the
        // application and the one PreferencesStore, so they read the same stored preferences.
        fragment.identityProvider = new MvpdLogoStore(singletonComponentImpl.application(), singletonComponentImpl.preferencesStore());
        fragment.videoEventTimerFactory = new VideoEventTimerFactory();
    }

    /** The networks page logs its page events through the ONE dispatcher. */
    @Override
    public void inject(NetworksFragment fragment) {
        // The page events go straight to the shared EventDispatcher, not through a wrapper as on
        // the Watch tab.
        fragment.pageNavigator = singletonComponentImpl.eventDispatcher();
    }

    /** The Listen tab's pager logs download events. */
    @Override
    public void injectListenFragment(ListenFragment fragment) {
        // A new DownloadAnalytics per injection, each over the one shared dispatcher.
        fragment.events = new DownloadAnalytics(singletonComponentImpl.eventDispatcher());
    }

    @Override
    public void inject(PodcastFragment fragment) {
        fragment.events = new DownloadAnalytics(singletonComponentImpl.eventDispatcher());
        // podcastPrefs() builds a new PodcastPrefs on each call. It is always over the single
        // PreferencesStore, so PodcastFragment, DownloadsFragment and PodcastDetailFragment all
        // work against one store.
        fragment.resumePodcastPreferences = singletonComponentImpl.podcastPrefs();
        fragment.imageLoader = singletonComponentImpl.imageLoader();
    }

    @Override
    public void bindFragment(DownloadsFragment fragment) {
        fragment.imageLoader = singletonComponentImpl.imageLoader();
        fragment.resumePodcastPreferences = singletonComponentImpl.podcastPrefs();
    }

    @Override
    public void inject(FeaturedMvpdFragment fragment) {
        fragment.imageLoader = singletonComponentImpl.imageLoader();
        fragment.identityProvider = new MvpdLogoStore(singletonComponentImpl.application(), singletonComponentImpl.preferencesStore());
    }

    @Override
    public void inject(MoreFragment fragment) {
        fragment.identityProvider = new MvpdLogoStore(singletonComponentImpl.application(), singletonComponentImpl.preferencesStore());
    }

    @Override
    public void injectFragment(SchedulesFragment fragment) {
        fragment.identityProvider = new MvpdLogoStore(singletonComponentImpl.application(), singletonComponentImpl.preferencesStore());
    }

    /** The VOD detail has no injected members (FeaturedDetailFragment and UpcomingLiveFragment check for GeneratedInjector). */
    @Override
    public void inject(VodDetailFragment fragment) {
    }

    /** The live audio player: the sleep button reads the stored sleep index. */
    @Override
    public void inject(PlayerLiveFragment fragment) {
        // playerConnection returns the single PlaybackSettings. The podcast player and the sleep
        // sheet receive this same object, so a speed or sleep change made through one is held on
        // the object the others read.
        fragment.playerFeatures = SingletonComponentImpl.playerConnection(singletonComponentImpl);
        fragment.playerController = new MvpdLogoStore(singletonComponentImpl.application(), singletonComponentImpl.preferencesStore());
        fragment.playerListener = singletonComponentImpl.eventDispatcher();
    }

    /** The podcast player: cover art, speed/sleep settings, download analytics. */
    @Override
    public void inject(PlayerPodcastFragment fragment) {
        fragment.mediaPlayer = singletonComponentImpl.imageLoader();
        // The same PlaybackSettings as the live player and the sleep sheet; the podcast player's
        // speed and sleep choices land on that one object.
        fragment.playerFeatures = SingletonComponentImpl.playerConnection(singletonComponentImpl);
        fragment.featureController = new DownloadAnalytics(singletonComponentImpl.eventDispatcher());
    }

    /** The sleep timer sheet: its options and the stored sleep index. */
    @Override
    public void inject(PlayerSleepDialogFragment fragment) {
        // This is the only field set for the sheet. The sleep choice it makes goes to the
        // PlaybackSettings the players also hold.
        fragment.playerFeatures = SingletonComponentImpl.playerConnection(singletonComponentImpl);
    }

    /** The VoD player: the shared video player, analytics and the ads loader (IMA stand-in). */
    @Override
    public void inject(FenvoTraFragment fragment) {
        // playbackController() is the single VideoPlayer from SingletonComponentImpl. The VoD,
        // live stream and TV players, PlayerActivity and MainActivity therefore all hold one video
        // player and its one ExoPlayer.
        fragment.playerComponent = singletonComponentImpl.playbackController();
        fragment.analytics = singletonComponentImpl.eventDispatcher();
        // A fresh ads loader each time the fragment is injected, so a recreated fragment gets a
        // new loader rather than the previous one.
        fragment.adsLoader = new ImaAdsLoader();
    }

    /** The live event player: the shared video player, analytics and the ads loader (IMA stand-in). */
    @Override
    public void inject(PlayerLiveStreamFragment fragment) {
        fragment.playerComponent = singletonComponentImpl.playbackController();
        fragment.analytics = singletonComponentImpl.eventDispatcher();
        fragment.adsLoader = new ImaAdsLoader();
    }

    /** The TV player: the provider's logo store, the ads loader (IMA stand-in) and the shared video player. */
    @Override
    public void injectFragment(com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment fragment) {
        // As on the Watch, More and Schedules screens, the logo store is new per injection but
        // reads the shared preferences.
        fragment.identityProvider = new MvpdLogoStore(singletonComponentImpl.application(), singletonComponentImpl.preferencesStore());
        fragment.adsLoader = new ImaAdsLoader();
        fragment.playerComponent = singletonComponentImpl.playbackController();
    }

    /** The podcast detail: artwork, download analytics, resume positions and the download bookkeeping. */
    @Override
    public void inject(com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFragment fragment) {
        // downloadsPreferences() returns the single DownloadsPreferences, so the ids this screen
        // marks as in progress or downloaded are the ones every other holder of the record reads.
        fragment.imageLoader = singletonComponentImpl.imageLoader();
        fragment.events = new DownloadAnalytics(singletonComponentImpl.eventDispatcher());
        fragment.resumePodcastPreferences = singletonComponentImpl.podcastPrefs();
        fragment.downloadsPreferences = singletonComponentImpl.downloadsPreferences();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The activity component rebuilds the key map and a new view-model component builder on
        // each call. Fragment view models are thus built over the same retained component as the
        // activity's.
        return activityComponentImpl.getHiltInternalFactoryFactory();
    }
}
