/*
 * Holds the app's long-lived objects and wires the player service and the App. Eleven singletons
 * are each a DoubleCheck around a SwitchingProvider, whose numeric id selects the construction
 * branch. The first get() builds the object and later calls return the same one, and most
 * accessors are thin get() calls over those providers. Other accessors (podcastPrefs,
 * downloadStore, mvpdRepository, mvpdSyncRepository, remoteConfig, gson) build new objects per
 * call over the shared singletons. The constructor only creates the providers, so nothing is built
 * until first asked for. Dependencies between singletons, such as Retrofit on the HTTP client and
 * base URL, are resolved lazily through this component.
 */
package app.di;

import android.app.Service;

import java.util.Set;
import android.content.ComponentName;

import app.analytics.EventDispatcher;
import app.analytics.EventListener;
import app.analytics.FirebaseEventLogger;
import app.events.PodcastPrefs;
import app.player.PlaybackController;
import app.player.VideoPlayer;
import app.player.options.PlaybackSettings;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.common.App;
import com.jalmeno.mediaclient.data.local.room.database.AppDatabase;

import androidx.room.Room;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import data.adobe.AdobeAuth;
import data.prefs.PreferencesStore;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;

import images.AppImageLoader;

import app.api.MediaApi;
import app.api.PodcastApi;
import app.api.ScheduleApi;
import app.auto.DownloadSource;
import app.auto.LiveAudioSource;
import app.auto.PodcastEpisodeSource;
import app.auto.PodcastSource;
import app.download.GetDownloadsUseCase;
import app.media.datasource.HlsPlaylistResolver;
import app.media.datasource.M3u8Fetcher;
import app.media.datasource.MediaUriHandler;
import app.media.datasource.MediaUriRouter;
import app.media.datasource.PlsPlaylistResolver;
import app.media.remote.EpisodeClient;
import app.media.remote.MvpdRepository;
import app.media.sync.MvpdLogoDownloadSource;
import app.repo.MvpdRepositoryImpl;
import repo.MvpdSyncRepository;
import app.media.remote.PodcastOrderSource;
import app.media.remote.ScheduleClient;
import app.media.sync.AppContextProvider;
import app.media.sync.DownloadStore;
import app.media.sync.MediaLocalSource;
import app.media.sync.ProgramStore;
import app.playback2.PlayerServiceInjector;
import app.repo.DownloadRepository;
import app.repo.EpisodeRepository;
import app.repo.PlaylistFetcher;
import app.repo.PodcastRepository;
import app.repo.ProgramRepository;
import app.usecase.Result;
import app.usecase2.MediaFlowUseCase;
import com.jalmeno.mediaclient.core.common.services.PlayerService;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import podcast.PodcastDownloadsUseCase;
import report.ReportWorker;
import usecase.CheckUserLoginUseCase;
import usecase.GetFullRadioPlaylistUrlUseCase;

import di.Events;

import media.session.MediaBrowserConnection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import workers.AppWorkerFactory;

/**
 * The application-wide component (Hilt's SingletonCImpl), built once by BaseApplication's
 * ApplicationComponentManager. It holds the app's singletons (each built on first use and shared)
 * and builds the activity-retained and service components.
 *
 * ScreenComponentImpl builds the screens' repositories over its members (api, database,
 * downloadStore, mvpdRepository, mvpdSyncRepository, adobeAuth...).
 */
@SuppressWarnings("unchecked")
public final class SingletonComponentImpl implements AppComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Supplies the application Context. application() casts it to BaseApplication, so the
     * application has to be of that class.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Each provider field below is a DoubleCheck over a SwitchingProvider. get() builds the object
     * once, and later calls from any thread receive that same instance.
     */
    public final Provider<PreferencesStore> preferencesStoreProvider;
    public final Provider<PlaybackSettings> playbackSettingsProvider;
    public final Provider<MediaBrowserConnection> providesMediaBrowserConnection;
    /** The ONE PlaybackController, shared by App, MainActivity and the video view model. */
    public final Provider<PlaybackController> providesPlaybackService;
    public final Provider<EventDispatcher> eventDispatcherProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<AppDatabase> databaseProvider;
    public final Provider<AppImageLoader> imageLoaderProvider;
    public final Provider<AdobeAuth> adobeAuthProvider;
    public final Provider<DownloadsPreferences> downloadsPreferencesProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The ids passed here must match the cases in SwitchingProvider.get(). Because the cast
        // there is unchecked, a mismatched id builds the wrong type and fails only with a
        // ClassCastException where the value is used. An id with no case throws AssertionError.
        preferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesStore>(this, 0));
        playbackSettingsProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackSettings>(this, 1));
        providesMediaBrowserConnection = DoubleCheck.provider(new SwitchingProvider<MediaBrowserConnection>(this, 2));
        providesPlaybackService = DoubleCheck.provider(new SwitchingProvider<PlaybackController>(this, 3));
        eventDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<EventDispatcher>(this, 4));
        httpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 5));
        retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 6));
        databaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(this, 7));
        imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<AppImageLoader>(this, 8));
        adobeAuthProvider = DoubleCheck.provider(new SwitchingProvider<AdobeAuth>(this, 9));
        downloadsPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DownloadsPreferences>(this, 10));
    }

    /**
     * Reads ApplicationContextModule's context on every call. The cast throws ClassCastException
     * if the application is not a BaseApplication.
     */
    public BaseApplication application() {
        return (BaseApplication) ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public void injectApp(App app) {
        // The worker factory is handed the providers themselves rather than built objects. The
        // playback controller, by contrast, is built right here if nothing has built it yet, since
        // playbackController() calls get().
        app.workerFactory = new AppWorkerFactory(providesMediaBrowserConnection, playbackSettingsProvider);
        app.playerComponent = playbackController();
        app.events = new Events(eventDispatcher());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new retained-component builder each time. Every retained component made from it points
        // back to this one singleton component.
        return new ActivityRetainedComponentImpl.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // The service passed in is not kept. Every build() makes a ServiceComponentImpl that holds
        // only this singleton component.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceComponentImpl(SingletonComponentImpl.this);
            }
        };
    }

    /** Hilt's ServiceCImpl: injects PlayerService (the media browser service). */
    public static final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, PlayerServiceInjector {
        private final SingletonComponentImpl singleton;

        public ServiceComponentImpl(SingletonComponentImpl singleton) {
            this.singleton = singleton;
        }

        @Override
        public void inject(PlayerService service) {
            SingletonComponentImpl s = singleton;
            BaseApplication app = s.application();
            // One IO dispatcher is shared by all the use cases built below.
            CoroutineDispatcher io = Dispatchers.getIO();
            // The service's own audio player, apart from the ONE video player.
            service.exoPlayer = new ExoPlayer.Builder(app).build();
            service.imageLoader = s.imageLoader();
            // The service's sources are a tree of repositories built fresh on each inject call.
            // Only the leaves are shared singletons: the Retrofit behind api(), the database, the
            // HTTP client, AdobeAuth and the preferences store. api() makes a new service object
            // per call over the one Retrofit.
            PodcastSource podcastSource = new PodcastSource();
            podcastSource.dataSource = new PodcastRepository(new PodcastOrderSource(s.api(PodcastApi.class), s.remoteConfig(), gson()));
            service.podcastSource = podcastSource;
            service.podcastEpisodeSource = new PodcastEpisodeSource(new PodcastDownloadsUseCase(new EpisodeRepository(new EpisodeClient(s.api(PodcastApi.class))), io));
            MediaFlowUseCase mediaFlow = new MediaFlowUseCase(new ProgramRepository(new ProgramStore(s.database()), new ScheduleClient(s.api(ScheduleApi.class))), io);
            // The same PLS resolver is handed to LiveAudioSource directly and also registered in
            // the router, so both paths use one instance.
            PlsPlaylistResolver plsResolver = new PlsPlaylistResolver(s.httpClient());
            // The router gets an immutable set of two handlers, PLS first and then HLS.
            // ImmutableSet.of keeps them in the order given.
            MediaUriRouter router = new MediaUriRouter(ImmutableSet.<MediaUriHandler>of(plsResolver, new HlsPlaylistResolver(new M3u8Fetcher(app))));
            service.liveAudioSource = new LiveAudioSource(mediaFlow, new GetFullRadioPlaylistUrlUseCase(new PlaylistFetcher(s.api(MediaApi.class), new MediaLocalSource(s.database())), io),
                    new CheckUserLoginUseCase(s.adobeAuth(), io), plsResolver, router, app);
            // One DownloadStore is passed to both the context provider and the repository, so both
            // work over the same store object.
            DownloadStore downloadStore = new DownloadStore(s.database());
            service.downloadSource = new DownloadSource(new GetDownloadsUseCase(new DownloadRepository(new AppContextProvider(app, downloadStore), downloadStore), io));
            // networkClient is the same MediaFlowUseCase that LiveAudioSource holds.
            service.networkClient = mediaFlow;
            // The app-wide PlaybackController, unlike exoPlayer above, which is the service's own.
            service.playerVideo = s.playbackController();
            // The radio reports: report/stream and report/listen for the oldest row of the medias table, the device's id as serial.
            app.domain.reporting.MediaReportRepository reports = new app.domain.reporting.MediaReportRepository(new app.repo.MediaReportHelper(
                    new app.media.sync.MediaRepository(new MediaLocalSource(s.database()).getPipeline(), s.preferencesStore()),
                    new app.media.remote.ChannelRequest(s.api(app.api.ReportApi.class), android.provider.Settings.Secure.getString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID))));
            // The same MediaReportRepository is passed for both constructor parameters.
            service.reportManager = new ReportWorker(app, reports, reports);
            // The router built above, the same instance LiveAudioSource holds.
            service.mediaSourceResolver = router;
        }
    }

    public PreferencesStore preferencesStore() {
        return preferencesStoreProvider.get();
    }

    /** The player features (speed, sleep) that the audio view model and the sleep worker share. */
    public static PlaybackSettings playerConnection(SingletonComponentImpl singletonComponentImpl) {
        // Static form of the settings provider's get(), used by FragmentComponentImpl and by case
        // 2 of SwitchingProvider. It always returns the same PlaybackSettings.
        return singletonComponentImpl.playbackSettingsProvider.get();
    }

    public PlaybackController playbackController() {
        // The first caller, whether the App, an activity, a fragment or the service, triggers
        // construction of the VideoPlayer and its ExoPlayer. Everyone after that receives the same
        // object.
        return providesPlaybackService.get();
    }

    public EventDispatcher eventDispatcher() {
        return eventDispatcherProvider.get();
    }

    public FirebaseRemoteConfig remoteConfig() {
        // Not held by this component; FirebaseRemoteConfig.getInstance() returns the default app's
        // instance on each call.
        return FirebaseRemoteConfig.getInstance();
    }

    public PodcastPrefs podcastPrefs() {
        // A new PodcastPrefs per call, each over the single PreferencesStore.
        return new PodcastPrefs(preferencesStore());
    }

    public OkHttpClient httpClient() {
        return httpClientProvider.get();
    }

    /** The archive API goes through the same client. */
    public OkHttpClient archiveHttpClient() {
        // Same provider as httpClient(), so both methods return the one OkHttpClient.
        return httpClientProvider.get();
    }

    public static Gson gson() {
        // A new Gson on every call. Retrofit keeps the one it received through converterFactory()
        // when the Retrofit singleton was first built.
        return new Gson();
    }

    public static GsonConverterFactory converterFactory() {
        return GsonConverterFactory.create(gson());
    }

    /**
     * The content API base: the string resource api_base_url, or the system property
     * api.base.url when set (runs and tests point it at the content server stand-in).
     */
    public String apiBaseUrl() {
        // The system property wins when set; otherwise the resource value is used. Here it is read
        // only when the Retrofit singleton is first built, so setting the property after that has
        // no effect.
        return System.getProperty("api.base.url", application().getString(R.string.api_base_url));
    }

    /** A Retrofit service of the content API. */
    public <T> T api(Class<T> service) {
        // Every call makes a new service object from the single Retrofit, so all APIs share its
        // base URL, HTTP client and Gson converter.
        return retrofitProvider.get().create(service);
    }

    public static app.api.VideoApi videoApi(SingletonComponentImpl singletonComponentImpl) {
        return singletonComponentImpl.api(app.api.VideoApi.class);
    }

    public static app.api.PodcastApi create(SingletonComponentImpl singletonComponentImpl) {
        return singletonComponentImpl.api(app.api.PodcastApi.class);
    }

    public AppDatabase database() {
        return databaseProvider.get();
    }

    /** The ONE image loader. */
    public AppImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    /** The ONE sign-in client (Adobe Pass access enabler stand-in). */
    public AdobeAuth adobeAuth() {
        return adobeAuthProvider.get();
    }

    /** The downloads table, over the ONE database. */
    public DownloadStore downloadStore() {
        // A new DownloadStore per call, unlike downloadsPreferences(), which is shared; all of
        // them sit over the one database.
        return new DownloadStore(database());
    }

    /** The ONE record of running and finished podcast downloads. */
    public DownloadsPreferences downloadsPreferences() {
        return downloadsPreferencesProvider.get();
    }

    /** The provider list and sign-in state, over the schedule API and the ONE sign-in client. */
    public static MvpdRepositoryImpl mvpdRepository(SingletonComponentImpl singleton) {
        // Both the inner MvpdRepository and the outer MvpdRepositoryImpl receive the same
        // AdobeAuth instance.
        return new MvpdRepositoryImpl(new MvpdRepository(singleton.api(ScheduleApi.class), singleton.adobeAuth()), singleton.adobeAuth());
    }

    /** The provider logos and the signed-in provider, kept in the preferences. */
    public MvpdSyncRepository mvpdSyncRepository() {
        // A new repository per call; the logo source is built over the application, and the
        // sign-in client and preferences are the shared ones.
        return new MvpdSyncRepository(adobeAuth(), new MvpdLogoDownloadSource(application()), preferencesStore());
    }

    /** Builds each singleton on its first get(); DoubleCheck keeps it. */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponentImpl;
        /**
         * Selects the branch in get(). The values 0 to 10 match the constructor's providers in
         * order.
         */
        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.id = id;
        }

        @Override
        public T get() {
            // Dependencies are fetched through the component's accessors, so building one
            // singleton can trigger others. Case 1 calls preferencesStore(), case 2
            // playerConnection(), and case 6 apiBaseUrl() and httpClient().
            SingletonComponentImpl singleton = this.singletonComponentImpl;
            switch (id) {
                case 0:
                    return (T) new PreferencesStore(singleton.application());
                case 1:
                    return (T) new PlaybackSettings(singleton.application(), singleton.preferencesStore());
                case 2:
                    // The service class is named by a string; ComponentName pairs it with the
                    // application's package.
                    return (T) new MediaBrowserConnection(singleton.application(), playerConnection(singleton), new ComponentName(singleton.application(), "com.jalmeno.mediaclient.core.common.services.PlayerService"));
                case 3:
                    // DoubleCheck lets this branch run once, so the app holds one video ExoPlayer,
                    // apart from the one each PlayerService injection builds for itself.
                    return (T) new VideoPlayer(singleton.application(), new ExoPlayer.Builder(singleton.application()).build());
                case 4:
                    // The dispatcher is given a single listener, the Firebase logger.
                    return (T) new EventDispatcher(ImmutableSet.<EventListener>of(new FirebaseEventLogger()));
                case 5:
                    return (T) new OkHttpClient();
                case 6:
                    return (T) new Retrofit.Builder().baseUrl(singleton.apiBaseUrl()).client(singleton.httpClient()).addConverterFactory(converterFactory()).build();
                case 7:
                    // The database name is app_database. Built once, it is shared by every
                    // DownloadStore, ProgramStore and MediaLocalSource made above.
                    return (T) Room.databaseBuilder(singleton.application(), AppDatabase.class, "app_database").build();
                case 8:
                    return (T) new AppImageLoader();
                case 9:
                    // AccessEnabler.getInstance is called with the application only on the first
                    // request for AdobeAuth.
                    return (T) new AdobeAuth(AccessEnabler.getInstance(singleton.application()));
                case 10:
                    return (T) new DownloadsPreferences(singleton.application());
                default:
                    // An id with no case fails with AssertionError rather than returning null.
                    throw new AssertionError(id);
            }
        }
    }

    /** No module disables Hilt's fragment getContext() fix. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }
}
