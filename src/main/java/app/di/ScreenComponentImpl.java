/*
 * Supplies the screen-level view-model map: seventeen fully qualified class names, each paired
 * with a SwitchingProvider whose integer id selects one case in SwitchingProvider.get. Each get
 * call constructs the view model along with new repositories, data sources and use cases, and
 * takes API services, the database, preferences and the sign-in client from
 * SingletonComponentImpl. The helper methods cache nothing, so one view model can hold several
 * separate repositories of one type. Every dispatcher handed out is Dispatchers.getIO().
 * Constructor ids, case labels and map keys must stay aligned.
 */
package app.di;


import app.api.ScheduleApi;
import app.api.EncodedUrlApi;
import app.api.PodcastApi;
import app.api.VideoApi;

import media.session.MediaBrowserConnection;

import androidx.lifecycle.ViewModel;

import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.NowPlayingViewModel;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

import app.media.datasource.MediaUriHandler;
import app.media.remote.ScheduleClient;
import app.media.remote.ThumbnailRepository;
import app.media.remote.VideoRepository;






import app.media.sync.ProgramStore;


import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.usecase2.MediaFlowUseCase;

import mvpd.GetMvpdAuthorizationUseCase;


import app.player.PlaybackController;



import data.prefs.PreferencesStore;

import app.repo.ProgramRepository;
import com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogViewModel;
import app.ui.NetworkViewModel;
import app.repo.HomeCarouselRepository;
import app.repo.NewsSeriesRepository;
import app.media.remote.ListRepository;
import app.api.SeasonProgramsApi;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.media.domain.GetCurrentLiveStreamingUseCase;
import app.media.domain.GetUpcomingLiveStreamsUseCase;
import app.media.domain.SectionFlowSource;
import com.jalmeno.mediaclient.presentation.ui.watch.WatchViewModel;
import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailViewModel;
import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveViewModel;
import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailViewModel;
import app.media.domain.SectionPagingSource;
import app.media.domain.SectionPagingSource2;
import app.media.domain.SectionListPagingSource;
import app.media.domain.SeasonSectionPagingSource;
import app.media.remote.OutcomeSourceBody;
import app.media.sync.AboutVodSectionRepository;
import factories.VideoEventTimerFactory;
import usecase.CheckUserLoginUseCase;
import com.jalmeno.mediaclient.presentation.ui.networks.NetworksViewModel;
import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdViewModel;
import app.repo.MvpdRepositoryImpl;
import app.media.remote.MvpdRepository;
import mvpd.ListMvpdsUseCase;

import app.media.datasource.M3u8Fetcher;
import app.media.datasource.HlsPlaylistResolver;
import app.media.datasource.MediaUriRouter;
import app.media.datasource.PlsPlaylistResolver;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;


import app.events.PodcastPrefs;


import app.media.domain.ResolveNetworkIdUseCase;
import app.media.domain.StreamingStateSource;
import app.media.domain.VideoSectionPagingSource;
import app.media.domain.VideoSectionUseCase;

import app.api.MediaApi;
import app.download.DeleteDownloadUseCase;
import app.download.GetDownloadByIdUseCase;
import app.download.GetDownloadEntityUseCase;
import app.download.GetDownloadsUseCase;
import app.download.ObserveDownloadsByIdUseCase;
import app.media.remote.EpisodeClient;
import app.media.remote.PodcastOrderSource;
import app.media.sync.AppContextProvider;
import app.media.sync.DownloadStore;
import app.media.sync.MediaLocalSource;
import app.podcast.GetPodcastsUseCase;
import app.repo.DownloadRepository;
import app.repo.EpisodeRepository;
import app.repo.PlaylistFetcher;
import app.repo.ProgramScheduleLoader;
import app.schedule.ScheduleService;
import app.usecase2.MediaListUseCase;
import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastViewModel;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastViewModel;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailViewModel;
import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsViewModel;
import com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdViewModel;
import com.jalmeno.mediaclient.presentation.ui.more.MoreViewModel;
import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesViewModel;
import data.adobe.AdobeAuth;
import mvpd.DisplayTorreVanUseCase;
import mvpd.DownloadMvpdLogoUseCase;
import mvpd.FetchMvpdsUseCase;
import mvpd.ListEnabledMvpdsUseCase;
import mvpd.ResetMvpdUseCase;
import podcast.PodcastDownloadsUseCase;
import repo.MvpdSyncRepository;
import usecase.GetFullRadioPlaylistUrlUseCase;
import usecase.LogoutUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenComponentImpl extends ScreenComponent {
  // The same object is handed to every SwitchingProvider, so inside get()
  // this.singletonComponentImpl and screenComponentImpl.singletonComponentImpl refer to one
  // component and can be used interchangeably.
  public final SingletonComponentImpl singletonComponentImpl;
  // These seventeen providers are created once per component and reused by every map that
  // getHiltViewModelMap builds. Which view model each one builds is set only by the id it gets in
  // the constructor, not by the field name.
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

  // Ids 0 to 16 are handed out in declaration order and must equal the case labels in
  // SwitchingProvider.get. For example, watchProvider receives 16, so its get() runs case 16 and
  // returns a WatchViewModel. Two fields with the same id would make two map keys build one kind
  // of view model. An id outside the range fails with AssertionError only when get() is called.
  public ScreenComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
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

  // Builds a new HomeCarouselRepository through createVideoSectionRepository on every call. Cases
  // 1, 6, 15 and 16 call this, so each of them gets a repository separate from the ones it creates
  // itself.
  public static VideoSectionUseCase videoSectionUseCase(ScreenComponentImpl screenComponentImpl) {
    HomeCarouselRepository videoRepository = screenComponentImpl.createVideoSectionRepository();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    // checkNotNullFromProvides throws NullPointerException if the dispatcher is null, so the use
    // case never receives a null dispatcher.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return new VideoSectionUseCase(videoRepository, dispatcher);
  }

  // Returns the sign-in check over the ONE sign-in client. Cases 3, 4 and 12 each build their own.
  public static CheckUserLoginUseCase checkUserLoginUseCase(ScreenComponentImpl screenComponentImpl) {
    AdobeAuth adobeAuth = screenComponentImpl.singletonComponentImpl.adobeAuth();
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return new CheckUserLoginUseCase(adobeAuth, dispatcher);
  }


  // Builds the playlist stack anew on each call: a remote source over the media API and a local
  // source over the database's media DAO, combined in one PlaylistFetcher.
  public static GetFullRadioPlaylistUrlUseCase getFullRadioPlaylistUrlUseCase(ScreenComponentImpl screenComponentImpl) {
    SingletonComponentImpl singletonComponentImpl = screenComponentImpl.singletonComponentImpl;
    MediaApi mediaApi = singletonComponentImpl.api(MediaApi.class);
    MediaLocalSource localDataSource = new MediaLocalSource(singletonComponentImpl.database());
    PlaylistFetcher playlistFetcher = new PlaylistFetcher(mediaApi, localDataSource);
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return new GetFullRadioPlaylistUrlUseCase(playlistFetcher, dispatcher);
  }


  // Builds a new immutable map on each call, but every entry points to the same provider field, so
  // it is the providers, not the map, that this component reuses. Keys are class names held as
  // strings, and LazyClassKeyMap.of lets callers look them up with a Class object, matched by that
  // class's name.
  @Override
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // 17 is the number of builder.put calls below. Keep it equal to the provider count when adding
    // or removing an entry.
    final ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(17);
    // Each key must be the exact name of the class that the paired provider's case constructs. The
    // compiler does not check these strings, so a misspelt name leaves that class with no matching
    // entry.
    builder.put("com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsViewModel", podcastDownloadsProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailViewModel", watchFeaturedProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdViewModel", loginFeaturedProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.more.MoreViewModel", moreProvider);
    builder.put("app.ui.NetworkViewModel", catalogViewModelProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.networks.NetworksViewModel", networksProvider);
    builder.put("app.media.intents.NowPlayingVideoViewModel", videoPlayerProvider);
    builder.put("app.media.intents.NowPlayingViewModel", audioPlayerProvider);
    builder.put("com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastViewModel", podcastPlayerProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailViewModel", podcastDetailProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastViewModel", podcastsProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogViewModel", scheduleInformationProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesViewModel", schedulesProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdViewModel", loginSearchProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveViewModel", watchUpcomingProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailViewModel", vodDetailProvider);
    builder.put("com.jalmeno.mediaclient.presentation.ui.watch.WatchViewModel", watchProvider);
    // buildOrThrow throws IllegalArgumentException if the same key was put twice, so a duplicated
    // line above fails on the first call instead of silently replacing a provider.
    ImmutableMap map = builder.buildOrThrow();
    return LazyClassKeyMap.of(map);
  }

  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Returns an empty immutable map, so every view model of this component is reached only
    // through getHiltViewModelMap.
    return ImmutableMap.of();
  }

  // Builds a fresh Retrofit instance on every call from the archive HTTP client, the API base URL
  // and the shared Gson converter, and creates the SeasonProgramsApi service from it. Cases 1 and
  // 16 call this, so each of those view models triggers one Retrofit build.
  public final NewsSeriesRepository createArchiveRepository() {
    SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
    OkHttpClient httpClient = singletonComponentImpl.archiveHttpClient();
    GsonConverterFactory converterFactory = SingletonComponentImpl.converterFactory();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    // baseUrl must be set before build(). Retrofit throws IllegalStateException when no base URL
    // was given, and it rejects a base URL whose path does not end in a slash.
    retrofitBuilder.baseUrl(singletonComponentImpl.apiBaseUrl());
    retrofitBuilder.client(httpClient);
    retrofitBuilder.addConverterFactory(converterFactory);
    Object service = retrofitBuilder.build().create(SeasonProgramsApi.class);
    // Throws NullPointerException naming create(...) if Retrofit returned null, before the cast
    // below.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "create(...)");
    SeasonProgramsApi archiveApi = (SeasonProgramsApi) service;
    FirebaseRemoteConfig remoteConfig = singletonComponentImpl.remoteConfig();
    VideoApi videoApi = SingletonComponentImpl.videoApi(singletonComponentImpl);
    com.google.gson.Gson gson = SingletonComponentImpl.gson();
    // The list source combines the archive service with remote config, the video API and the
    // shared Gson instance. NewsSeriesRepository then pairs it with a thumbnail repository over
    // the encoded-URL API.
    ListRepository remoteDataSource = new ListRepository(archiveApi, remoteConfig, videoApi, gson);
    ThumbnailRepository thumbnails = new ThumbnailRepository(singletonComponentImpl.api(EncodedUrlApi.class));
    return new NewsSeriesRepository(remoteDataSource, thumbnails);
  }


  // Each call returns a new DownloadRepository. Case 0 calls this twice, case 8 four times, case 9
  // three times and case 10 once, so those view models hold that many independent repositories.
  public final DownloadRepository createPodcastRepository() {
    SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
    // The context returned by provideContext must be a BaseApplication, or this cast throws
    // ClassCastException.
    BaseApplication application = (BaseApplication) ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
    DownloadStore downloadStore = singletonComponentImpl.downloadStore();
    AppContextProvider localDataSource = new AppContextProvider(application, downloadStore);
    // downloadStore() is read twice, once for the context-backed local source and once as the
    // repository's own store argument.
    DownloadStore repositoryStore = singletonComponentImpl.downloadStore();
    return new DownloadRepository(localDataSource, repositoryStore);
  }


  // A new repository over the video API and the image API on each call.
  public final HomeCarouselRepository createVideoSectionRepository() {
    // Called from cases 1, 6, 14, 15 and 16 and from videoSectionUseCase, so a single
    // WatchViewModel holds five of these repositories: four created directly and one inside
    // videoSectionUseCase.
    return new HomeCarouselRepository(new VideoRepository(SingletonComponentImpl.videoApi(singletonComponentImpl)), new ThumbnailRepository(singletonComponentImpl.api(EncodedUrlApi.class)));
  }

  /**
   * Creates the view model selected by {@code id}.
   */
  public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final ScreenComponentImpl screenComponentImpl;
    /**
     * Selects the case in get(). The ScreenComponentImpl constructor assigns 0 to 16, and any
     * other value reaches the default branch.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ScreenComponentImpl screenComponentImpl, int id) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.screenComponentImpl = screenComponentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
    // Builds a new view model and its dependencies on every call. Nothing is cached here, so two
    // get() calls on one provider return two distinct view models. The unchecked cast to T holds
    // only while each id's case builds the class that its map key names.
    SingletonComponentImpl singletonComponentImpl = this.singletonComponentImpl;
    ScreenComponentImpl screenComponentImpl = this.screenComponentImpl;
    int id = this.id;
    switch (id) {
      case 0: // com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsViewModel
      {
        DownloadRepository episodesRepository = screenComponentImpl.createPodcastRepository();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        GetDownloadsUseCase downloadedEpisodes = new GetDownloadsUseCase(episodesRepository, dispatcher);
        // This second, separate repository serves deletions. The dispatcher obtained above is
        // reused, and the repeated null check tests that same value again.
        DownloadRepository deleteRepository = screenComponentImpl.createPodcastRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        DeleteDownloadUseCase deleteDownload = new DeleteDownloadUseCase(deleteRepository, dispatcher);
        return (T) new DownloadsViewModel(downloadedEpisodes, deleteDownload);
      }

      case 1: // com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailViewModel
      {
        // Three repositories reach this view model: this one for the featured sections, a second
        // inside videoSectionUseCase, and the archive repository, whose creation also builds a new
        // Retrofit instance.
        HomeCarouselRepository videoRepository = screenComponentImpl.createVideoSectionRepository();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        SectionPagingSource featuredSections = new SectionPagingSource(videoRepository, dispatcher);
        VideoSectionUseCase videoSectionUseCase = ScreenComponentImpl.videoSectionUseCase(screenComponentImpl);
        NewsSeriesRepository archiveRepository = screenComponentImpl.createArchiveRepository();
        SeasonSectionPagingSource seriesPagingSource = new SeasonSectionPagingSource(archiveRepository, dispatcher);
        return (T) new FeaturedDetailViewModel(featuredSections, videoSectionUseCase, seriesPagingSource);
      }

      case 2: // com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdViewModel
      {
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        // Holds the same object as singleton. The three MVPD use cases and the logo source all
        // read from it.
        SingletonComponentImpl sameSingleton = screenComponentImpl.singletonComponentImpl;
        // Each use case receives the result of its own mvpdRepository call instead of one shared
        // local, and all three use cases run on the dispatcher fetched next.
        MvpdRepositoryImpl featuredRepository = SingletonComponentImpl.mvpdRepository(singleton);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        ListEnabledMvpdsUseCase featuredMvpds = new ListEnabledMvpdsUseCase(featuredRepository, dispatcher);
        MvpdRepositoryImpl mvpdsRepository = SingletonComponentImpl.mvpdRepository(sameSingleton);
        DisplayTorreVanUseCase mvpds = new DisplayTorreVanUseCase(mvpdsRepository, dispatcher);
        MvpdRepositoryImpl selectRepository = SingletonComponentImpl.mvpdRepository(sameSingleton);
        ResetMvpdUseCase selectMvpd = new ResetMvpdUseCase(selectRepository, dispatcher);
        // Cases 2 and 3 each build their own MvpdSyncRepository with the same arguments; the
        // signed-in provider is shared through the preferences, not through this code.
        MvpdSyncRepository syncRepository = sameSingleton.mvpdSyncRepository();
        DownloadMvpdLogoUseCase signInState = new DownloadMvpdLogoUseCase(syncRepository, dispatcher);
        return (T) new FeaturedMvpdViewModel(featuredMvpds, mvpds, selectMvpd, signInState);
      }

      case 3: // com.jalmeno.mediaclient.presentation.ui.more.MoreViewModel
      {
        // The sign-in check and the logout use case each take their own adobeAuth() result, while
        // FetchMvpdsUseCase reads the MVPD sync repository instead.
        CheckUserLoginUseCase catalog = ScreenComponentImpl.checkUserLoginUseCase(screenComponentImpl);
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        AdobeAuth mvpdRepository = singleton.adobeAuth();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        LogoutUseCase signOut = new LogoutUseCase(mvpdRepository, dispatcher);
        MvpdSyncRepository accountRepository = singleton.mvpdSyncRepository();
        FetchMvpdsUseCase authState = new FetchMvpdsUseCase(accountRepository, dispatcher);
        return (T) new MoreViewModel(catalog, signOut, authState);
      }

      case 4: // app.ui.NetworkViewModel
      {
        // ProgramRepository pairs the database-backed ProgramStore as its local source with
        // ScheduleClient over the schedule API as its remote source. Case 6 builds the same pair
        // inline.
        CheckUserLoginUseCase catalog = ScreenComponentImpl.checkUserLoginUseCase(screenComponentImpl);
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        ProgramStore localDataSource = new ProgramStore(singleton.database());
        ScheduleApi contentApi = singleton.api(ScheduleApi.class);
        ScheduleClient remoteDataSource = new ScheduleClient(contentApi);
        ProgramRepository networkRepository = new ProgramRepository(localDataSource, remoteDataSource);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        MediaFlowUseCase mediaFlow = new MediaFlowUseCase(networkRepository, dispatcher);
        // The playlist helper builds its own MediaLocalSource over database(), next to the
        // ProgramStore created above, so this view model wraps that database result twice.
        GetFullRadioPlaylistUrlUseCase playlistUrl = ScreenComponentImpl.getFullRadioPlaylistUrlUseCase(screenComponentImpl);
        return (T) new NetworkViewModel(catalog, mediaFlow, playlistUrl);
      }

      case 5: // com.jalmeno.mediaclient.presentation.ui.networks.NetworksViewModel
      {
        // Builds the sign-in check inline with the same arguments as checkUserLoginUseCase, but
        // without the null check on the dispatcher that the helper performs.
        CheckUserLoginUseCase catalog = new CheckUserLoginUseCase(singletonComponentImpl.adobeAuth(), Dispatchers.getIO());
        return (T) new NetworksViewModel(catalog);
      }

      case 6: // app.media.intents.NowPlayingVideoViewModel
      {
        // Read through the singleton component's providesPlaybackService field. Its get() runs
        // once per view model built here, and the view model keeps the instance returned.
        PlaybackController playbackService = singletonComponentImpl.providesPlaybackService.get();
        // Two handlers: remote (.pls) first, then local (.m3u8).
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        OkHttpClient httpClient = singleton.httpClient();
        BaseApplication application = singleton.application();
        // ImmutableSet keeps the order in which the resolvers are listed, so a router that walks
        // the set meets PlsPlaylistResolver before HlsPlaylistResolver.
        MediaUriRouter uriRouter = new MediaUriRouter(ImmutableSet.<MediaUriHandler>of(new PlsPlaylistResolver(httpClient), new HlsPlaylistResolver(new M3u8Fetcher(application))));
        // Four separate repository instances end up in this view model. They are this
        // one, the streaming and paging ones below, and the one inside videoSectionUseCase().
        HomeCarouselRepository networkIdRepository = screenComponentImpl.createVideoSectionRepository();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        ResolveNetworkIdUseCase resolveNetworkId = new ResolveNetworkIdUseCase(networkIdRepository, dispatcher);
        // The program repository: the database's programs, filled from the schedule API.
        ProgramRepository programRepository = new ProgramRepository(new ProgramStore(singleton.database()), new ScheduleClient(singleton.api(ScheduleApi.class)));
        MediaFlowUseCase mediaFlow = new MediaFlowUseCase(programRepository, dispatcher);
        // The authorization use case reads adobeAuth() from the singleton component and shares the
        // dispatcher with the other use cases of this view model.
        GetMvpdAuthorizationUseCase mvpdAuthorization = new GetMvpdAuthorizationUseCase(singleton.adobeAuth(), dispatcher);
        HomeCarouselRepository streamingRepository = screenComponentImpl.createVideoSectionRepository();
        StreamingStateSource streamingState = new StreamingStateSource(streamingRepository, dispatcher);
        HomeCarouselRepository pagingRepository = screenComponentImpl.createVideoSectionRepository();
        VideoSectionPagingSource pagingSource = new VideoSectionPagingSource(pagingRepository, dispatcher);
        VideoSectionUseCase videoSectionUseCase = ScreenComponentImpl.videoSectionUseCase(screenComponentImpl);
        return (T) new NowPlayingVideoViewModel(playbackService, uriRouter, resolveNetworkId, mediaFlow, mvpdAuthorization, streamingState, pagingSource, videoSectionUseCase);
      }

      case 7: // app.media.intents.NowPlayingViewModel
      {
        MediaBrowserConnection browserConnection = singletonComponentImpl.providesMediaBrowserConnection.get();
        PreferencesStore preferencesStore = singletonComponentImpl.preferencesStore();
        // A new PodcastPrefs wrapper over the component's PreferencesStore is made for each view
        // model.
        PodcastPrefs audioSettings = new PodcastPrefs(preferencesStore);
        NowPlayingViewModel viewModel = new NowPlayingViewModel(browserConnection, audioSettings);
        // playerFeatures is assigned only after the constructor returns, so NowPlayingViewModel's
        // constructor cannot see this value. It comes from
        // SingletonComponentImpl.playerConnection.
        viewModel.playerFeatures = SingletonComponentImpl.playerConnection(screenComponentImpl.singletonComponentImpl);
        return (T) viewModel;
      }

      case 8: // com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastViewModel
      {
        // Four use cases, each with its own DownloadRepository from createPodcastRepository().
        DownloadRepository deleteRepository = screenComponentImpl.createPodcastRepository();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        DeleteDownloadUseCase deleteDownload = new DeleteDownloadUseCase(deleteRepository, dispatcher);
        DownloadRepository downloadRepository = screenComponentImpl.createPodcastRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        GetDownloadEntityUseCase downloadEpisode = new GetDownloadEntityUseCase(downloadRepository, dispatcher);
        DownloadRepository progressRepository = screenComponentImpl.createPodcastRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        GetDownloadByIdUseCase saveProgress = new GetDownloadByIdUseCase(progressRepository, dispatcher);
        DownloadRepository stateRepository = screenComponentImpl.createPodcastRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        ObserveDownloadsByIdUseCase downloadState = new ObserveDownloadsByIdUseCase(stateRepository, dispatcher);
        // downloadsPreferences() comes from the singleton component. The four use cases above are
        // passed before it in the order delete, entity, by-id and observe.
        DownloadsPreferences playerPreferences = singletonComponentImpl.downloadsPreferences();
        return (T) new PlayerPodcastViewModel(deleteDownload, downloadEpisode, saveProgress,
            downloadState, playerPreferences);
      }

      case 9: // com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailViewModel
      {
        // The podcast API comes from SingletonComponentImpl.create. Episodes flow from
        // EpisodeClient through EpisodeRepository to PodcastDownloadsUseCase, while each of the
        // three download use cases below gets its own DownloadRepository.
        PodcastApi podcastApi = SingletonComponentImpl.create(screenComponentImpl.singletonComponentImpl);
        EpisodeClient remoteDataSource = new EpisodeClient(podcastApi);
        EpisodeRepository episodeRepository = new EpisodeRepository(remoteDataSource);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        PodcastDownloadsUseCase episodes = new PodcastDownloadsUseCase(episodeRepository, dispatcher);
        DownloadRepository downloadRepository = screenComponentImpl.createPodcastRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        GetDownloadEntityUseCase downloadEpisode = new GetDownloadEntityUseCase(downloadRepository, dispatcher);
        DownloadRepository stateRepository = screenComponentImpl.createPodcastRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        ObserveDownloadsByIdUseCase downloadState = new ObserveDownloadsByIdUseCase(stateRepository, dispatcher);
        DownloadRepository deleteRepository = screenComponentImpl.createPodcastRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        DeleteDownloadUseCase deleteDownload = new DeleteDownloadUseCase(deleteRepository, dispatcher);
        DownloadsPreferences playerPreferences = singletonComponentImpl.downloadsPreferences();
        // The argument order differs from case 8: the episode use case comes first, then entity,
        // observe and delete, then the preferences.
        return (T) new PodcastDetailViewModel(episodes, downloadEpisode, downloadState, deleteDownload,
            playerPreferences);
      }

      case 10: // com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastViewModel
      {
        PodcastApi podcastApi = SingletonComponentImpl.create(screenComponentImpl.singletonComponentImpl);
        FirebaseRemoteConfig remoteConfig = screenComponentImpl.singletonComponentImpl.remoteConfig();
        com.google.gson.Gson gson = SingletonComponentImpl.gson();
        // The order source combines the podcast API with remote config and the shared Gson. It is
        // wrapped by app.repo.PodcastRepository, written in full here because no import names it.
        PodcastOrderSource remoteDataSource = new PodcastOrderSource(podcastApi, remoteConfig, gson);
        app.repo.PodcastRepository podcastListRepository = new app.repo.PodcastRepository(remoteDataSource);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        GetPodcastsUseCase podcasts = new GetPodcastsUseCase(podcastListRepository, dispatcher);
        DownloadRepository stateRepository = screenComponentImpl.createPodcastRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        ObserveDownloadsByIdUseCase downloadState = new ObserveDownloadsByIdUseCase(stateRepository, dispatcher);
        return (T) new PodcastViewModel(podcasts, downloadState);
      }

      case 11: // com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogViewModel
      {
        // The same playlist use case that case 4 passes last, built anew.
        GetFullRadioPlaylistUrlUseCase listMvpds = ScreenComponentImpl.getFullRadioPlaylistUrlUseCase(screenComponentImpl);
        return (T) new ScheduleInfoDialogViewModel(listMvpds);
      }

      case 12: // com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesViewModel
      {
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        ScheduleApi contentApi = singleton.api(ScheduleApi.class);
        // ScheduleService wraps the schedule API, and a thumbnail repository over the encoded-URL
        // API becomes the loader's second argument.
        ScheduleService remoteDataSource = new ScheduleService(contentApi);
        ThumbnailRepository responseHandler = new ThumbnailRepository(singleton.api(EncodedUrlApi.class));
        ProgramScheduleLoader scheduleRepository = new ProgramScheduleLoader(remoteDataSource, responseHandler);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        MediaListUseCase mediaList = new MediaListUseCase(scheduleRepository, dispatcher);
        // This view model gets the sign-in check, like cases 3, 4 and 5.
        CheckUserLoginUseCase catalog = ScreenComponentImpl.checkUserLoginUseCase(screenComponentImpl);
        return (T) new SchedulesViewModel(mediaList, catalog);
      }

      case 13: // com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdViewModel
      {
        SingletonComponentImpl singleton = screenComponentImpl.singletonComponentImpl;
        // Builds MvpdRepositoryImpl inline instead of through
        // SingletonComponentImpl.mvpdRepository, as case 2 does. adobeAuth() is called twice, once
        // for the inner MvpdRepository and once for the outer object.
        MvpdRepositoryImpl mvpdRepository = new MvpdRepositoryImpl(new MvpdRepository(singleton.api(ScheduleApi.class), singleton.adobeAuth()), singleton.adobeAuth());
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        ListMvpdsUseCase searchMvpds = new ListMvpdsUseCase(mvpdRepository, dispatcher);
        return (T) new SearchMvpdViewModel(searchMvpds);
      }

      case 14: // com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveViewModel
      {
        // This is the same use case type as the first one in case 16, but it is built over its own
        // repository.
        HomeCarouselRepository videoRepository = screenComponentImpl.createVideoSectionRepository();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        GetUpcomingLiveStreamsUseCase upcomingLiveStreams = new GetUpcomingLiveStreamsUseCase(videoRepository, dispatcher);
        return (T) new UpcomingLiveViewModel(upcomingLiveStreams);
      }

      case 15: // com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailViewModel
      {
        FirebaseRemoteConfig remoteConfig = singletonComponentImpl.remoteConfig();
        com.google.gson.Gson gson = SingletonComponentImpl.gson();
        OutcomeSourceBody remoteDataSource = new OutcomeSourceBody(remoteConfig, gson);
        // Here the about-section repository reads the remote config (about_vod_sections) through
        // the remote source.
        AboutVodSectionRepository detailDataSource = new AboutVodSectionRepository(remoteDataSource);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        SectionPagingSource2 videoDetail = new SectionPagingSource2(detailDataSource, dispatcher);
        // Related videos page over a new video repository, and videoSectionUseCase adds another,
        // so this view model holds two such repositories besides the about-section source.
        HomeCarouselRepository videoRepository = screenComponentImpl.createVideoSectionRepository();
        SectionListPagingSource relatedVideos = new SectionListPagingSource(videoRepository, dispatcher);
        VideoSectionUseCase videoSectionUseCase = ScreenComponentImpl.videoSectionUseCase(screenComponentImpl);
        return (T) new VodDetailViewModel(videoDetail, relatedVideos, videoSectionUseCase);
      }

      case 16: // com.jalmeno.mediaclient.presentation.ui.watch.WatchViewModel
      {
        HomeCarouselRepository upcomingRepository = screenComponentImpl.createVideoSectionRepository();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        GetUpcomingLiveStreamsUseCase upcomingLiveStreams = new GetUpcomingLiveStreamsUseCase(upcomingRepository, dispatcher);
        HomeCarouselRepository liveRepository = screenComponentImpl.createVideoSectionRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        GetCurrentLiveStreamingUseCase currentLiveStreaming = new GetCurrentLiveStreamingUseCase(liveRepository, dispatcher);
        HomeCarouselRepository archiveVideoRepository = screenComponentImpl.createVideoSectionRepository();
        NewsSeriesRepository archiveRepository = screenComponentImpl.createArchiveRepository();
        // SectionFlowSource combines a video repository with the archive repository. Building the
        // archive repository also creates a new Retrofit instance for each WatchViewModel.
        SectionFlowSource archiveVideo = new SectionFlowSource(archiveVideoRepository, archiveRepository, dispatcher);
        HomeCarouselRepository networkIdRepository = screenComponentImpl.createVideoSectionRepository();
        Preconditions.checkNotNullFromProvides(dispatcher);
        ResolveNetworkIdUseCase resolveNetworkId = new ResolveNetworkIdUseCase(networkIdRepository, dispatcher);
        VideoSectionUseCase videoSectionUseCase = ScreenComponentImpl.videoSectionUseCase(screenComponentImpl);
        // The timer factory takes no arguments and is new for each view model.
        VideoEventTimerFactory screenAnalyticsTracker = new VideoEventTimerFactory();
        return (T) new WatchViewModel(upcomingLiveStreams, currentLiveStreaming, archiveVideo, resolveNetworkId, videoSectionUseCase, screenAnalyticsTracker);
      }

      // Reached only when id is outside 0 to 16. The AssertionError carries the offending id.
      default: throw new AssertionError(id);
      }
    }
  }

  // Holds the same seventeen class names as the keys of getHiltViewModelMap, in a different order.
  public static final class LazyClassKeyProvider {
    public static final int KEEP_MARKER = 0;
    /** The keys of the entries in the build (ActivityComponentImpl's view-model key set). */
    public static final String[] KEYS = {"app.media.intents.NowPlayingVideoViewModel", "app.media.intents.NowPlayingViewModel", "com.jalmeno.mediaclient.presentation.ui.watch.WatchViewModel", "com.jalmeno.mediaclient.presentation.ui.networks.NetworksViewModel", "com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdViewModel",
        "com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsViewModel", "com.jalmeno.mediaclient.presentation.ui.login.featured.FeaturedMvpdViewModel", "com.jalmeno.mediaclient.presentation.ui.more.MoreViewModel",
        "com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastViewModel", "com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailViewModel", "com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastViewModel",
        "com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesViewModel", "app.ui.NetworkViewModel",
        "com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogViewModel",
        "com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailViewModel", "com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveViewModel",
        "com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailViewModel"};
  }
}
