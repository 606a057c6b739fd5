package app.di;

import analytics.ErrorTracker;
import analytics.EventTracker;
import analytics.PageViewTracker;

import api.ArchiveApi;
import api.ContentApi;
import api.ListingApi;
import app.api.PodcastApi;
import app.api.VideoApi;

import media.session.MediaBrowserConnection;

import datasource.ArchiveRemoteDataSource;
import datasource.ContentRemoteDataSource;
import datasource.PodcastListRemoteDataSource;
import datasource.PodcastRemoteDataSource;
import datasource.ResponseHandler;
import datasource.VideoDetailRemoteDataSource;
import datasource.VideoRemoteDataSource;

import db.ListingDao;
import db.NetworkDao;

import episodes.GetPodcastEpisodesUseCase;

import Ia.H_2;

import json.GsonModule;

import listing.ListingRemoteDataSource;

import local.AccountLocalDataSource;
import local.CachingDataSource;
import local.DownloadLocalDataSource;
import local.DownloadStore;
import local.ListingLocalDataSource;

import mapper.ResponseMapper;

import app.usecase2.MediaFlowUseCase;
import app.usecase2.MediaListUseCase;

import mvpd.GetAuthStateUseCase;
import mvpd.GetFeaturedMvpdsUseCase;
import mvpd.GetMvpdAuthorizationUseCase;
import mvpd.GetMvpdsUseCase;
import mvpd.GetSignInStateUseCase;
import mvpd.ListMvpdsUseCase;
import mvpd.SearchMvpdsUseCase;
import mvpd.SelectMvpdUseCase;
import mvpd.SignOutUseCase;

import parsing.SerializationModule;

import playback.PlaybackService;

import app.download.DeleteDownloadUseCase;
import podcast.DownloadEpisodeUseCase;
import podcast.GetDownloadStateUseCase;
import podcast.GetDownloadedEpisodesUseCase;
import podcast.SavePlaybackProgressUseCase;

import podcasts.GetPodcastsUseCase;

import data.prefs.PreferencesStore;

import repository.AccountRepository;
import repository.ArchiveRepository;
import repository.ListingRepository;
import repository.MvpdRepository;
import repository.NetworkRepository;
import repository.PodcastEpisodeRepository;
import repository.PodcastListRepository;
import repository.PodcastRepository;
import repository.ScheduleRepository;
import repository.VideoSectionRepository;

import routing.LocalFileResolver;
import routing.LocalUriHandler;
import app.media.datasource.MediaUriRouter;
import routing.RemoteUriHandler;

import S7.M_2;
import S7.v_2;
import S7.w_2;

import schedule.ScheduleRemoteDataSource;

import settings.AudioSettings;

import tracking.ScreenAnalyticsTracker;

import video.FeaturedSectionsUseCase;
import video.GetArchiveVideoUseCase;
import app.media.domain.GetCurrentLiveStreamingUseCase;
import video.GetRelatedVideosUseCase;
import app.media.domain.GetUpcomingLiveStreamsUseCase;
import video.GetVideoDetailUseCase;
import app.media.domain.ResolveNetworkIdUseCase;
import video.SeriesSectionPagingSource;
import app.media.domain.StreamingStateSource;
import app.media.domain.VideoSectionPagingSource;
import app.media.domain.VideoSectionUseCase;

import Z9.Q_2;

/**
 * Holds one SwitchingProvider per screen view model. Each provider's id selects a case in
 * SwitchingProvider.get(), and a() maps each view model's class name to its provider. These three
 * places must stay in step: a new view model needs a field, a constructor line with the next
 * unused id, a matching case, and a map entry.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenComponentImpl extends ScreenComponent {
  // Every provider and static factory below reads from this. Apart from it, the component's only
  // state is the providers.
  public final SingletonComponentImpl singletonComponentImpl;
  public final SwitchingProvider podcastDownloadsProvider;
  public final SwitchingProvider watchFeaturedProvider;
  public final SwitchingProvider loginFeaturedProvider;
  public final SwitchingProvider moreProvider;
  public final SwitchingProvider catalogViewModelProvider;
  public final SwitchingProvider networksProvider;
  public final SwitchingProvider videoPlayerProvider;
  public final SwitchingProvider audioPlayerProvider;
  public final SwitchingProvider podcastPlayerProvider;
  public final SwitchingProvider podcastDetailProvider;
  public final SwitchingProvider podcastsProvider;
  public final SwitchingProvider scheduleInformationProvider;
  public final SwitchingProvider schedulesProvider;
  public final SwitchingProvider loginSearchProvider;
  public final SwitchingProvider watchUpcomingProvider;
  public final SwitchingProvider vodDetailProvider;
  public final SwitchingProvider watchProvider;

  public ScreenComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    // Ids run from 0 to 16 with no gaps and must equal the case labels in SwitchingProvider.get().
    // An id with no case is not rejected here; it fails with an AssertionError on the first get().
    podcastDownloadsProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 0);
    watchFeaturedProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 1);
    loginFeaturedProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 2);
    moreProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 3);
    catalogViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 4);
    networksProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 5);
    videoPlayerProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 6);
    audioPlayerProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 7);
    podcastPlayerProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 8);
    podcastDetailProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 9);
    podcastsProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 10);
    scheduleInformationProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 11);
    schedulesProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 12);
    loginSearchProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 13);
    watchUpcomingProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 14);
    vodDetailProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 15);
    watchProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, this, 16);
  }

  // Builds a new VideoSectionUseCase on every call, over a new repository from
  // createVideoSectionRepository(). Several view models call this, so none of them share the use
  // case or its repository.
  public static VideoSectionUseCase videoSectionUseCase(ScreenComponentImpl screenComponentImpl) {
    VideoSectionRepository videoRepository = screenComponentImpl.createVideoSectionRepository();
    ga.b_2 dispatcher = Q_2.b;
    X9.d_2.a(dispatcher);
    return new VideoSectionUseCase(videoRepository, dispatcher);
  }

  // Returns a ListMvpdsUseCase backed by the MvpdRepository. listMvpdsUseCase() below builds the
  // same type over a ListingRepository, so the two read different sources.
  public static ListMvpdsUseCase createCatalogRepository(ScreenComponentImpl screenComponentImpl) {
    MvpdRepository mvpdRepository = SingletonComponentImpl.mvpdRepository(screenComponentImpl.singletonComponentImpl);
    ga.b_2 dispatcher = Q_2.b;
    X9.d_2.a(dispatcher);
    return new ListMvpdsUseCase(mvpdRepository, dispatcher);
  }

  // Builds the listing stack anew on each call: a remote source over listingApi and a local source
  // over the database's listing DAO, combined in one ListingRepository.
  public static ListMvpdsUseCase listMvpdsUseCase(ScreenComponentImpl screenComponentImpl) {
    SingletonComponentImpl singletonComponentImpl = screenComponentImpl.singletonComponentImpl;
    ListingApi listingApi = SingletonComponentImpl.listingApi(singletonComponentImpl);
    ListingRemoteDataSource remoteDataSource = new ListingRemoteDataSource(listingApi);
    ListingDao listingDao = singletonComponentImpl.database().listingDao();
    X9.d_2.a(listingDao);
    ListingLocalDataSource localDataSource = new ListingLocalDataSource(listingDao);
    ListingRepository listingRepository = new ListingRepository(remoteDataSource, localDataSource);
    ga.b_2 dispatcher = Q_2.b;
    X9.d_2.a(dispatcher);
    return new ListMvpdsUseCase(listingRepository, dispatcher);
  }

  // Maps each view model's class name to its provider. The keys are plain strings, so the compiler
  // does not check them against the classes. Renaming a view model class means updating its key
  // here too.
  @Override
  public final y9.b_2 a() {
    // 17 is the number of builder.b calls below. Keep it equal to the provider count when adding
    // or removing an entry.
    L9.c_2.c(17, "expectedSize");
    final v_2.a_2 builder = new v_2.a_2<>(17);
    builder.b("com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.c", podcastDownloadsProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.watch.featured.c", watchFeaturedProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.login.featured.c", loginFeaturedProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.more.c", moreProvider);
    builder.b("l3.l", catalogViewModelProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.networks.c", networksProvider);
    builder.b("B2.f", videoPlayerProvider);
    builder.b("B2.w", audioPlayerProvider);
    builder.b("com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.g", podcastPlayerProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.g", podcastDetailProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.listen.podcast.c", podcastsProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.schedules.information.c", scheduleInformationProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.schedules.c", schedulesProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.login.search.c", loginSearchProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.watch.upcoming.c", watchUpcomingProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.c", vodDetailProvider);
    builder.b("com.jalmeno.mediaclient.presentation.ui.watch.i", watchProvider);
    M_2 map = builder.a();
    return new y9.b_2<>(map);
  }

  @Override
  public final M_2 b() {
    return M_2.v;
  }

  // Builds a new service and remote source on each call. It uses archiveHttpClient() rather than
  // httpClient(). Cases 1 and 16 each call this once for every view model they create.
  public final ArchiveRepository createArchiveRepository() {
    SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
    qa.v_2 httpClient = singletonComponentImpl.archiveHttpClient();
    Ja.a_2 converterFactory = SingletonComponentImpl.converterFactory();
    H_2.b_2 retrofitBuilder = new H_2.b_2();
    // The trailing slash matters. A relative path such as "videos" resolves against it to
    // ".../3.0/videos". Without the slash it would replace the "3.0" segment.
    retrofitBuilder.b("https://api.media.example/3.0/");
    retrofitBuilder.b = httpClient;
    retrofitBuilder.a(converterFactory);
    Object service = retrofitBuilder.c().b(ArchiveApi.class);
    O9.p_2.e(service, "create(...)");
    ArchiveApi archiveApi = (ArchiveApi) service;
    ResponseMapper responseMapper = SerializationModule.provideResponseMapper();
    VideoApi videoApi = SingletonComponentImpl.videoApi(singletonComponentImpl);
    com.google.gson.h_2 gson = GsonModule.provideGson();
    ArchiveRemoteDataSource remoteDataSource = new ArchiveRemoteDataSource(archiveApi, responseMapper, videoApi, gson);
    ResponseHandler responseHandler = singletonComponentImpl.responseHandler();
    return new ArchiveRepository(remoteDataSource, responseHandler);
  }

  // Calls downloadStore() twice, once for the local source and once for the repository itself.
  // Whether both get the same store is decided by the singleton component.
  public final PodcastRepository createPodcastRepository() {
    SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
    // The cast needs the stored value to be a BaseApplication or a subclass of it; anything else
    // throws ClassCastException here.
    BaseApplication application = (BaseApplication) singletonComponentImpl.applicationContextModule.a;
    DownloadStore downloadStore = singletonComponentImpl.downloadStore();
    DownloadLocalDataSource localDataSource = new DownloadLocalDataSource(application, downloadStore);
    DownloadStore repositoryStore = singletonComponentImpl.downloadStore();
    return new PodcastRepository(localDataSource, repositoryStore);
  }

  // The local is assigned inside the first constructor argument. Java evaluates arguments left to
  // right, so it is set before responseHandler() is called on it. Swapping the arguments would not
  // compile, because the local would be read before definite assignment.
  public final VideoSectionRepository createVideoSectionRepository() {
    SingletonComponentImpl singletonComponentImpl;
    return new VideoSectionRepository(new VideoRemoteDataSource(SingletonComponentImpl.videoApi(singletonComponentImpl = this.singletonComponentImpl)), singletonComponentImpl.responseHandler());
  }

  /**
   * Creates the view model selected by {@code id}.
   */
  public static final class SwitchingProvider<T> implements y9.c_2<T> {
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final ScreenComponentImpl screenComponentImpl;
    /**
     * Fixed at construction. Any value outside 0 to 16 reaches the default branch of get().
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ScreenComponentImpl screenComponentImpl, int id) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.id = id;
    }

    /**
     * Every call builds a new view model and new dependencies, and nothing is cached here. A
     * caller that needs one instance must keep the result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
    // The cases use both this.singletonComponentImpl and
    // screenComponentImpl.singletonComponentImpl. The ScreenComponentImpl constructor passes the
    // same object for both.
    SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
    ScreenComponentImpl screenComponentImpl = this.screenComponentImpl;
    int id = this.id;
    switch (id) {
      case 0: // com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.c
      {
        PodcastRepository episodesRepository = screenComponentImpl.createPodcastRepository();
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        GetDownloadedEpisodesUseCase downloadedEpisodes = new GetDownloadedEpisodesUseCase(episodesRepository, dispatcher);
        // A second repository instance for the delete use case; the two use cases do not share
        // one.
        PodcastRepository deleteRepository = screenComponentImpl.createPodcastRepository();
        X9.d_2.a(dispatcher);
        DeleteDownloadUseCase deleteDownload = new DeleteDownloadUseCase(deleteRepository, dispatcher);
        return (T) new com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.c_2(downloadedEpisodes, deleteDownload);
      }

      case 1: // com.jalmeno.mediaclient.presentation.ui.watch.featured.c
      {
        VideoSectionRepository videoRepository = screenComponentImpl.createVideoSectionRepository();
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        FeaturedSectionsUseCase featuredSections = new FeaturedSectionsUseCase(videoRepository, dispatcher);
        VideoSectionUseCase videoSectionUseCase = ScreenComponentImpl.videoSectionUseCase(screenComponentImpl);
        ArchiveRepository archiveRepository = screenComponentImpl.createArchiveRepository();
        // Reuses the dispatcher read above. This paging source gets the archive repository, not
        // the video one.
        SeriesSectionPagingSource seriesPagingSource = new SeriesSectionPagingSource(archiveRepository, dispatcher);
        return (T) new com.jalmeno.mediaclient.presentation.ui.watch.featured.c_2(featuredSections, videoSectionUseCase, seriesPagingSource);
      }

      case 2: // com.jalmeno.mediaclient.presentation.ui.login.featured.c
      {
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        // Holds the same object as singleton. The three MVPD use cases and the account source all
        // read from it.
        SingletonComponentImpl sameSingleton = screenComponentImpl.singletonComponentImpl;
        MvpdRepository featuredRepository = SingletonComponentImpl.mvpdRepository(singleton);
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        GetFeaturedMvpdsUseCase featuredMvpds = new GetFeaturedMvpdsUseCase(featuredRepository, dispatcher);
        MvpdRepository mvpdsRepository = SingletonComponentImpl.mvpdRepository(sameSingleton);
        GetMvpdsUseCase mvpds = new GetMvpdsUseCase(mvpdsRepository, dispatcher);
        MvpdRepository selectRepository = SingletonComponentImpl.mvpdRepository(sameSingleton);
        SelectMvpdUseCase selectMvpd = new SelectMvpdUseCase(selectRepository, dispatcher);
        BaseApplication application = (BaseApplication) sameSingleton.applicationContextModule.a;
        AccountLocalDataSource accountLocalDataSource = new AccountLocalDataSource(application);
        // Cases 2 and 3 each build their own AccountLocalDataSource and AccountRepository with the
        // same arguments. No account state is shared through this code.
        AccountRepository accountRepository = new AccountRepository(accountLocalDataSource, 0);
        GetSignInStateUseCase signInState = new GetSignInStateUseCase(accountRepository, dispatcher);
        return (T) new com.jalmeno.mediaclient.presentation.ui.login.featured.c_2(featuredMvpds, mvpds, selectMvpd, signInState);
      }

      case 3: // com.jalmeno.mediaclient.presentation.ui.more.c
      {
        ListMvpdsUseCase catalog = ScreenComponentImpl.createCatalogRepository(screenComponentImpl);
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        MvpdRepository mvpdRepository = SingletonComponentImpl.mvpdRepository(singleton);
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        SignOutUseCase signOut = new SignOutUseCase(mvpdRepository, dispatcher);
        BaseApplication application = (BaseApplication) singleton.applicationContextModule.a;
        AccountLocalDataSource accountLocalDataSource = new AccountLocalDataSource(application);
        AccountRepository accountRepository = new AccountRepository(accountLocalDataSource, 0);
        GetAuthStateUseCase authState = new GetAuthStateUseCase(accountRepository, dispatcher);
        return (T) new com.jalmeno.mediaclient.presentation.ui.more.c_2(catalog, signOut, authState);
      }

      case 4: // l3.l
      {
        // Reading the static field initializes the view model class first.
        Object companion = l3.l_2.Companion;
        ListMvpdsUseCase catalog = ScreenComponentImpl.createCatalogRepository(screenComponentImpl);
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        NetworkDao networkDao = singleton.database().networkDao();
        X9.d_2.a(networkDao);
        CachingDataSource localDataSource = new CachingDataSource(networkDao);
        ContentApi contentApi = singleton.contentApi();
        ContentRemoteDataSource remoteDataSource = new ContentRemoteDataSource(contentApi);
        NetworkRepository networkRepository = new NetworkRepository(localDataSource, remoteDataSource);
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        MediaFlowUseCase mediaFlow = new MediaFlowUseCase(networkRepository, dispatcher);
        // catalog and listMvpds have the same type but come from different factories: one over
        // MvpdRepository, one over ListingRepository. Swapping them in the constructor call would
        // still compile, so keep the order.
        ListMvpdsUseCase listMvpds = ScreenComponentImpl.listMvpdsUseCase(screenComponentImpl);
        return (T) new l3.l_2(catalog, mediaFlow, listMvpds);
      }

      case 5: // com.jalmeno.mediaclient.presentation.ui.networks.c
      {
        ListMvpdsUseCase catalog = ScreenComponentImpl.createCatalogRepository(screenComponentImpl);
        return (T) new com.jalmeno.mediaclient.presentation.ui.networks.c_2(catalog);
      }

      case 6: // B2.f
      {
        // Fetched through the singleton component's provider rather than built here like the rest
        // of this graph.
        PlaybackService playbackService = singletonComponentImpl.providesPlaybackService.get();
        // Two handlers: remote first, then local. Both slots are filled before the array is passed
        // on together with the count 2, which must equal its length.
        Object[] uriHandlers = new Object[2];
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        SingletonComponentImpl sameSingleton = screenComponentImpl.singletonComponentImpl;
        qa.v_2 httpClient = singleton.httpClient();
        uriHandlers[0] = new RemoteUriHandler(httpClient);
        BaseApplication application = (BaseApplication) singleton.applicationContextModule.a;
        LocalFileResolver fileResolver = new LocalFileResolver(application);
        uriHandlers[1] = new LocalUriHandler(fileResolver);
        w_2 handlerSet = w_2.i(2, uriHandlers);
        MediaUriRouter uriRouter = new MediaUriRouter(handlerSet);
        // Four separate VideoSectionRepository instances end up in this view model. They are this
        // one, the streaming and paging ones below, and the one inside videoSectionUseCase().
        VideoSectionRepository networkIdRepository = screenComponentImpl.createVideoSectionRepository();
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        ResolveNetworkIdUseCase resolveNetworkId = new ResolveNetworkIdUseCase(networkIdRepository, dispatcher);
        // Same network repository as in case 4: a DAO-backed cache plus a content API remote
        // source.
        NetworkDao networkDao = sameSingleton.database().networkDao();
        X9.d_2.a(networkDao);
        CachingDataSource localDataSource = new CachingDataSource(networkDao);
        ContentApi contentApi = sameSingleton.contentApi();
        ContentRemoteDataSource remoteDataSource = new ContentRemoteDataSource(contentApi);
        NetworkRepository networkRepository = new NetworkRepository(localDataSource, remoteDataSource);
        X9.d_2.a(dispatcher);
        MediaFlowUseCase mediaFlow = new MediaFlowUseCase(networkRepository, dispatcher);
        MvpdRepository mvpdRepository = SingletonComponentImpl.mvpdRepository(sameSingleton);
        X9.d_2.a(dispatcher);
        GetMvpdAuthorizationUseCase mvpdAuthorization = new GetMvpdAuthorizationUseCase(mvpdRepository, dispatcher);
        VideoSectionRepository streamingRepository = screenComponentImpl.createVideoSectionRepository();
        StreamingStateSource streamingState = new StreamingStateSource(streamingRepository, dispatcher);
        VideoSectionRepository pagingRepository = screenComponentImpl.createVideoSectionRepository();
        VideoSectionPagingSource pagingSource = new VideoSectionPagingSource(pagingRepository, dispatcher);
        VideoSectionUseCase videoSectionUseCase = ScreenComponentImpl.videoSectionUseCase(screenComponentImpl);
        return (T) new B2.f_2(playbackService, uriRouter, resolveNetworkId, mediaFlow, mvpdAuthorization, streamingState, pagingSource, videoSectionUseCase);
      }

      case 7: // B2.w
      {
        MediaBrowserConnection browserConnection = singletonComponentImpl.providesMediaBrowserConnection.get();
        PreferencesStore preferencesStore = singletonComponentImpl.preferencesStore();
        AudioSettings audioSettings = new AudioSettings(preferencesStore);
        B2.w_2 viewModel = new B2.w_2(browserConnection, audioSettings);
        // Assigned after construction, so the view model's constructor cannot rely on
        // playerConnection. Only code that runs after get() returns sees this value.
        viewModel.playerConnection = SingletonComponentImpl.playerConnection(screenComponentImpl.singletonComponentImpl);
        return (T) viewModel;
      }

      case 8: // com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.g
      {
        // Four use cases, each with its own PodcastRepository from createPodcastRepository().
        PodcastRepository deleteRepository = screenComponentImpl.createPodcastRepository();
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        DeleteDownloadUseCase deleteDownload = new DeleteDownloadUseCase(deleteRepository, dispatcher);
        PodcastRepository downloadRepository = screenComponentImpl.createPodcastRepository();
        X9.d_2.a(dispatcher);
        DownloadEpisodeUseCase downloadEpisode = new DownloadEpisodeUseCase(downloadRepository, dispatcher);
        PodcastRepository progressRepository = screenComponentImpl.createPodcastRepository();
        X9.d_2.a(dispatcher);
        SavePlaybackProgressUseCase saveProgress = new SavePlaybackProgressUseCase(progressRepository, dispatcher);
        PodcastRepository stateRepository = screenComponentImpl.createPodcastRepository();
        X9.d_2.a(dispatcher);
        GetDownloadStateUseCase downloadState = new GetDownloadStateUseCase(stateRepository, dispatcher);
        PreferencesStore preferencesStore = singletonComponentImpl.preferencesStore();
        PlayerPreferences playerPreferences = new PlayerPreferences(preferencesStore);
        return (T) new com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.g_2(deleteDownload, downloadEpisode, saveProgress,
            downloadState, playerPreferences);
      }

      case 9: // com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.g
      {
        // Cases 9 and 10 each get a PodcastApi from SingletonComponentImpl.create and build their
        // own remote source over it.
        PodcastApi podcastApi = SingletonComponentImpl.create(screenComponentImpl.singletonComponentImpl);
        PodcastRemoteDataSource remoteDataSource = new PodcastRemoteDataSource(podcastApi);
        PodcastEpisodeRepository episodeRepository = new PodcastEpisodeRepository(remoteDataSource);
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        GetPodcastEpisodesUseCase episodes = new GetPodcastEpisodesUseCase(episodeRepository, dispatcher);
        PodcastRepository downloadRepository = screenComponentImpl.createPodcastRepository();
        X9.d_2.a(dispatcher);
        DownloadEpisodeUseCase downloadEpisode = new DownloadEpisodeUseCase(downloadRepository, dispatcher);
        PodcastRepository stateRepository = screenComponentImpl.createPodcastRepository();
        X9.d_2.a(dispatcher);
        GetDownloadStateUseCase downloadState = new GetDownloadStateUseCase(stateRepository, dispatcher);
        PodcastRepository deleteRepository = screenComponentImpl.createPodcastRepository();
        X9.d_2.a(dispatcher);
        DeleteDownloadUseCase deleteDownload = new DeleteDownloadUseCase(deleteRepository, dispatcher);
        PreferencesStore preferencesStore = singletonComponentImpl.preferencesStore();
        PlayerPreferences playerPreferences = new PlayerPreferences(preferencesStore);
        return (T) new com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.g_2(episodes, downloadEpisode, downloadState, deleteDownload,
            playerPreferences);
      }

      case 10: // com.jalmeno.mediaclient.presentation.ui.listen.podcast.c
      {
        PodcastApi podcastApi = SingletonComponentImpl.create(screenComponentImpl.singletonComponentImpl);
        ResponseMapper responseMapper = SerializationModule.provideResponseMapper();
        com.google.gson.h_2 gson = GsonModule.provideGson();
        PodcastListRemoteDataSource remoteDataSource = new PodcastListRemoteDataSource(podcastApi, responseMapper, gson);
        PodcastListRepository podcastListRepository = new PodcastListRepository(remoteDataSource);
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        GetPodcastsUseCase podcasts = new GetPodcastsUseCase(podcastListRepository, dispatcher);
        PodcastRepository stateRepository = screenComponentImpl.createPodcastRepository();
        X9.d_2.a(dispatcher);
        GetDownloadStateUseCase downloadState = new GetDownloadStateUseCase(stateRepository, dispatcher);
        return (T) new com.jalmeno.mediaclient.presentation.ui.listen.podcast.c_2(podcasts, downloadState);
      }

      case 11: // com.jalmeno.mediaclient.presentation.ui.schedules.information.c
      {
        // The same ListingRepository-backed use case that case 4 passes last, built anew.
        ListMvpdsUseCase listMvpds = ScreenComponentImpl.listMvpdsUseCase(screenComponentImpl);
        return (T) new com.jalmeno.mediaclient.presentation.ui.schedules.information.c_2(listMvpds);
      }

      case 12: // com.jalmeno.mediaclient.presentation.ui.schedules.c
      {
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        ContentApi contentApi = singleton.contentApi();
        ScheduleRemoteDataSource remoteDataSource = new ScheduleRemoteDataSource(contentApi);
        ResponseHandler responseHandler = singleton.responseHandler();
        ScheduleRepository scheduleRepository = new ScheduleRepository(remoteDataSource, responseHandler);
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        MediaListUseCase mediaList = new MediaListUseCase(scheduleRepository, dispatcher);
        // This view model gets the MvpdRepository-backed variant, like cases 3, 4 and 5.
        ListMvpdsUseCase catalog = ScreenComponentImpl.createCatalogRepository(screenComponentImpl);
        return (T) new com.jalmeno.mediaclient.presentation.ui.schedules.c_2(mediaList, catalog);
      }

      case 13: // com.jalmeno.mediaclient.presentation.ui.login.search.c
      {
        MvpdRepository mvpdRepository = SingletonComponentImpl.mvpdRepository(screenComponentImpl.singletonComponentImpl);
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        SearchMvpdsUseCase searchMvpds = new SearchMvpdsUseCase(mvpdRepository, dispatcher);
        return (T) new com.jalmeno.mediaclient.presentation.ui.login.search.c_2(searchMvpds);
      }

      case 14: // com.jalmeno.mediaclient.presentation.ui.watch.upcoming.c
      {
        VideoSectionRepository videoRepository = screenComponentImpl.createVideoSectionRepository();
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        GetUpcomingLiveStreamsUseCase upcomingLiveStreams = new GetUpcomingLiveStreamsUseCase(videoRepository, dispatcher);
        return (T) new com.jalmeno.mediaclient.presentation.ui.watch.upcoming.c_2(upcomingLiveStreams);
      }

      case 15: // com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.c
      {
        ResponseMapper responseMapper = SerializationModule.provideResponseMapper();
        com.google.gson.h_2 gson = GsonModule.provideGson();
        VideoDetailRemoteDataSource remoteDataSource = new VideoDetailRemoteDataSource(responseMapper, gson);
        // Here CachingDataSource wraps the remote video detail source. In cases 4 and 6 it wraps
        // the network DAO instead.
        CachingDataSource detailDataSource = new CachingDataSource(remoteDataSource);
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        GetVideoDetailUseCase videoDetail = new GetVideoDetailUseCase(detailDataSource, dispatcher);
        VideoSectionRepository videoRepository = screenComponentImpl.createVideoSectionRepository();
        GetRelatedVideosUseCase relatedVideos = new GetRelatedVideosUseCase(videoRepository, dispatcher);
        VideoSectionUseCase videoSectionUseCase = ScreenComponentImpl.videoSectionUseCase(screenComponentImpl);
        return (T) new com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.c_2(videoDetail, relatedVideos, videoSectionUseCase);
      }

      case 16: // com.jalmeno.mediaclient.presentation.ui.watch.i
      {
        // Four VideoSectionRepository instances are built here, plus one inside
        // videoSectionUseCase(). The archive use case takes both a video repository and an archive
        // repository.
        VideoSectionRepository upcomingRepository = screenComponentImpl.createVideoSectionRepository();
        ga.b_2 dispatcher = Q_2.b;
        X9.d_2.a(dispatcher);
        GetUpcomingLiveStreamsUseCase upcomingLiveStreams = new GetUpcomingLiveStreamsUseCase(upcomingRepository, dispatcher);
        VideoSectionRepository liveRepository = screenComponentImpl.createVideoSectionRepository();
        X9.d_2.a(dispatcher);
        GetCurrentLiveStreamingUseCase currentLiveStreaming = new GetCurrentLiveStreamingUseCase(liveRepository, dispatcher);
        VideoSectionRepository archiveVideoRepository = screenComponentImpl.createVideoSectionRepository();
        ArchiveRepository archiveRepository = screenComponentImpl.createArchiveRepository();
        GetArchiveVideoUseCase archiveVideo = new GetArchiveVideoUseCase(archiveVideoRepository, archiveRepository, dispatcher);
        VideoSectionRepository networkIdRepository = screenComponentImpl.createVideoSectionRepository();
        X9.d_2.a(dispatcher);
        ResolveNetworkIdUseCase resolveNetworkId = new ResolveNetworkIdUseCase(networkIdRepository, dispatcher);
        VideoSectionUseCase videoSectionUseCase = ScreenComponentImpl.videoSectionUseCase(screenComponentImpl);
        // The trackers take no arguments and are new for each view model.
        PageViewTracker pageViewTracker = new PageViewTracker();
        EventTracker eventTracker = new EventTracker();
        ErrorTracker errorTracker = new ErrorTracker();
        ScreenAnalyticsTracker screenAnalyticsTracker = new ScreenAnalyticsTracker(pageViewTracker, eventTracker, errorTracker);
        return (T) new com.jalmeno.mediaclient.presentation.ui.watch.i_2(upcomingLiveStreams, currentLiveStreaming, archiveVideo, resolveNetworkId, videoSectionUseCase, screenAnalyticsTracker);
      }

      // Reached only by an id with no case. The ScreenComponentImpl constructor uses only 0 to 16,
      // but SwitchingProvider's public constructor accepts any int.
      default: throw new AssertionError(id);
      }
    }
  }

  public static final class LazyClassKeyProvider {
    public static final int KEEP_MARKER = 0;
  }
}
