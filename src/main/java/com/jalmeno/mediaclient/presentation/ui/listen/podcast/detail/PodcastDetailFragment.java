/*
 * Shows one podcast's detail screen: a collapsing header with the podcast's title and image, and a
 * list made of a header row followed by the podcast's episodes. The podcast comes from the
 * navigation arguments. The screen's own view model receives fetch, download and delete commands,
 * while a player view model held in the activity's store receives play requests. onViewCreated
 * wires the views, observes both view models against the view lifecycle, and then requests
 * episodes and downloads. onResume redraws the rows, and onDestroyView detaches the adapter.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail;

import ui.adapter.ModelBinder;

import app.web.CollapsingTitleListener;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;

import kotlin.collections.CollectionsKt;

import databinding.FragmentListenPodcastDetailBinding;

import ui.model.EpisodeModel2;

import app.episodes.EpisodeListAdapter;

import app.events.DownloadAnalytics;
import app.events.PodcastPrefs;

import app.ui.common.TimeFormats;

import kotlin.jvm.functions.Function0;

import app.detail.DetailEventHandler;
import app.detail.EventForwarder;
import handlers.NavigationClickListener;

import header.HeaderAdapter;

import images.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;

import androidx.navigation.NavArgsLazy;


import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;

import podcast.detail.HiltPodcastDetailFragmentBase;
import podcast.detail.PodcastDetailEventHandler;
import podcast.detail.PodcastDetailFragmentArgs;
import podcast.detail.PodcastDetailProvider;

import recycler.RecyclerSetup;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.di.DownloadsPreferences;


import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.models.DownloadExtras;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.presentation.models.EpisodeModel;
import com.jalmeno.mediaclient.presentation.models.PodcastModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class PodcastDetailFragment extends HiltPodcastDetailFragmentBase {

    /**
     * The binding exists only while the fragment has a view; getBinding reads it through this
     * delegate using the reflected property below.
     */
    public final FragmentViewBindingProperty binding$delegate = FragmentViewBindingKt.viewBinding(this, PodcastDetailBindingFactory.INSTANCE);
    /**
     * Screen-scoped view model, created on the first getValue from the fragment's own store;
     * FactoryProvider chooses its factory.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Player view model kept in the activity's ViewModelStore rather than the fragment's.
     */
    public final ViewModelLazy playerViewModel;
    public final NavArgsLazy args$delegate;
    /**
     * Null until set from outside; onViewCreated throws UninitializedPropertyAccessException if it
     * is still unset.
     */
    public ImageLoader imageLoader;
    /**
     * Must be set before any download tap; the download listener throws if it is null.
     */
    public DownloadAnalytics events;
    /**
     * Read once, together with downloadsPreferences, when the episodes adapter is first created,
     * so both must be set by then.
     */
    public PodcastPrefs resumePodcastPreferences;
    public DownloadsPreferences downloadsPreferences;
    public final Lazy headerAdapter$delegate;
    public final Lazy episodesAdapter$delegate;
    public final Lazy placeholderAdapter;
    public final ModelBinder onPlayListener;
    public final ModelBinder onDownloadListener;
    public final ModelBinder onDeleteListener;
    /**
     * The single reflected property passed to the binding delegate's getValue; index 0 is the
     * binding.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[] { new PropertyReference1Impl(PodcastDetailFragment.class, "binding", "getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentListenPodcastDetailBinding;", 0) };

    /**
     * Parsed from the fragment's arguments on the first call and cached by NavArgsLazy; it throws
     * if the fragment has no arguments.
     */
    public final PodcastDetailFragmentArgs getArgs() {
        return (PodcastDetailFragmentArgs) this.args$delegate.getValue();
    }

    /** The fragment-lived adapter lets the destroyed view's recycler go, so the old view hierarchy is not kept. */
    @Override
    public void onDestroyView() {
        getBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    public final FragmentListenPodcastDetailBinding getBinding() {
        KProperty<Object> property = $$delegatedProperties[0];
        ViewBinding binding = this.binding$delegate.getValue(this, property);
        return (FragmentListenPodcastDetailBinding) binding;
    }

    public final EpisodeListAdapter getEpisodesAdapter() {
        return (EpisodeListAdapter) this.episodesAdapter$delegate.getValue();
    }

    public PodcastDetailFragment() {
        super(R.layout.fragment_listen_podcast_detail);
        // The store owner is reached through FragmentProvider and StoreOwnerProvider and wrapped
        // in a Lazy with mode NONE, which skips locking, so it must be read from one thread only.
        final FragmentProvider provider = new FragmentProvider(this);
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(provider));
        // Falls back to the fragment's factory when the owner has no default one
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Reached only when the owner has no default factory or returns null for it.
                factory = PodcastDetailFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        // Store, extras and factory all resolve through the same ownerLazy, so the view model
        // lives in this fragment's store and lasts as long as that store.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PodcastDetailViewModel.class), new StoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider());
        final class ActivityStoreProvider extends Lambda implements Function0 {
            public ActivityStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the player view model must first be read while attached.
                ViewModelStore store = PodcastDetailFragment.this.requireActivity().getViewModelStore();
                return store;
            }
        }
        final class ActivityExtrasProvider extends Lambda implements Function0 {
            public ActivityExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PodcastDetailFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        final class ActivityFactoryProvider extends Lambda implements Function0 {
            public ActivityFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = PodcastDetailFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        // Unlike viewModel$delegate, all three suppliers point at the activity, so this instance
        // outlives the fragment and is shared with anything else using the activity's store under
        // the same class.
        this.playerViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), new ActivityStoreProvider(), new ActivityExtrasProvider(), new ActivityFactoryProvider());
        final class ArgumentsProvider extends Lambda implements Function0 {
            public ArgumentsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = PodcastDetailFragment.this;
                Bundle arguments = fragment.getArguments();
                // A fragment created without an arguments Bundle fails here on its first getArgs
                // call.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
        }
        this.args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PodcastDetailFragmentArgs.class), new ArgumentsProvider());
        // Built on first access in onViewCreated, showing the podcast from the navigation
        // arguments.
        this.headerAdapter$delegate = LazyKt.lazy(() -> new HeaderAdapter(PodcastDetailFragment.this.getArgs().podcast));
        // The lambda reads the preference and listener fields when first invoked, not when this
        // line runs, which is why the listeners assigned below are set by the time onViewCreated
        // asks for the adapter.
        this.episodesAdapter$delegate = LazyKt.lazy(() -> new EpisodeListAdapter(PodcastDetailFragment.this.downloadsPreferences, PodcastDetailFragment.this.resumePodcastPreferences, PodcastDetailFragment.this.onPlayListener, PodcastDetailFragment.this.onDownloadListener, PodcastDetailFragment.this.onDeleteListener));
        this.placeholderAdapter = LazyKt.lazy(new PodcastDetailProvider(this));
        // Turns a tapped episode into a MediaModel that combines episode fields with the podcast's
        // image, title and id, then asks the player view model to load it.
        this.onPlayListener = new ModelBinder() {
            @Override
            public final void bind(Object model) {
                EpisodeModel episode = (EpisodeModel) model;
                PodcastDetailFragment fragment = PodcastDetailFragment.this;
                PodcastModel podcast = fragment.getArgs().podcast;
                String id = episode.id;
                float duration = episode.duration;
                Date publicationDate = episode.publicationDate;
                String dateFormatted = TimeFormats.dateWithDuration(TimeFormats.duration(duration), publicationDate);
                String title = episode.title;
                String summary = episode.summary;
                Uri uri = Uri.parse(episode.downloadUrl);
                String imageUrl = podcast.imageUrl;
                // Seconds become whole milliseconds by truncation: a duration of 90.5 gives 90500,
                // and 0.0009 gives 0.
                long durationMillis = (long) (duration * 1000);
                String podcastTitle = podcast.title;
                String podcastId = podcast.id;
                String downloadedUri = episode.downloadPath;
                Uri localUri;
                // Null and empty paths both mean there is no local file, so the local uri is left
                // null and only the remote uri is passed on.
                if (downloadedUri != null && downloadedUri.length() != 0) {
                    localUri = Uri.parse(episode.downloadPath);
                } else {
                    localUri = null;
                }
                DownloadExtras extras = new DownloadExtras(podcastId, podcastTitle, publicationDate, localUri);
                boolean isListened = episode.isListened;
                int resumeTime = episode.resumeTime;
                MediaModel media = new MediaModel(id, dateFormatted, title, summary, uri, null, imageUrl, null, null,
                        durationMillis, false, extras, resumeTime, isListened, 1440);
                ((NowPlayingViewModel) fragment.playerViewModel.getValue()).send(new PlayerIntent.LoadMedia(media));
            }
        };
        // Records an analytics event, builds a download record from the episode and its podcast,
        // and sends it as DownloadContentAction; the record's final date is the moment of the tap.
        this.onDownloadListener = new ModelBinder() {
            @Override
            public final void bind(Object model) {
                EpisodeModel episode = (EpisodeModel) model;
                PodcastDetailFragment fragment = PodcastDetailFragment.this;
                DownloadAnalytics events = fragment.events;
                if (events == null) {
                    // Throws before anything is tracked or sent, so no download starts while
                    // events is unset.
                    Intrinsics.throwUninitializedPropertyAccessException("events");
                    throw null;
                }
                events.trackDownload(fragment.getArgs().podcast.title, episode.title);
                // The copy carries the podcast's image url; its duration, id, title, summary,
                // download url and publication date feed the record below.
                EpisodeModel copy = EpisodeModel.copyWithImageUrl(episode, fragment.getArgs().podcast.imageUrl, 2015);
                PodcastModel podcast = fragment.getArgs().podcast;
                Date date = new Date();
                EpisodeModel2 download = new EpisodeModel2(copy.duration, copy.id, podcast.id, copy.title, podcast.title,
                        copy.summary, podcast.imageUrl, copy.downloadUrl, null, copy.publicationDate, date);
                PodcastDetailAction.DownloadContentAction action = new PodcastDetailAction.DownloadContentAction(download);
                ((PodcastDetailViewModel) fragment.viewModel$delegate.getValue()).send(action);
            }
        };
        // Sends the tapped episode itself as DeleteDownloadAction, with no conversion to a
        // download record.
        this.onDeleteListener = new ModelBinder() {
            @Override
            public final void bind(Object model) {
                EpisodeModel episode = (EpisodeModel) model;
                PodcastDetailViewModel viewModel = (PodcastDetailViewModel) PodcastDetailFragment.this.viewModel$delegate.getValue();
                PodcastDetailAction.DeleteDownloadAction action = new PodcastDetailAction.DeleteDownloadAction(episode);
                viewModel.send(action);
            }
        };
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentListenPodcastDetailBinding binding = this.getBinding();
        AppCompatImageView image = binding.image;
        CollapsingToolbarLayout toolbar = binding.collapsingToolbar;
        // Title and content description both use the podcast title, so the collapsing bar is
        // announced with the same text it shows.
        toolbar.setTitle(this.getArgs().podcast.title);
        toolbar.setContentDescription(this.getArgs().podcast.title);
        ViewParent parent = toolbar.getParent();
        // CollapsingTitleListener needs the AppBarLayout's offset callbacks; with any other parent
        // only a debug log line is written and no offset listener is attached.
        if (parent instanceof AppBarLayout) {
            // Mutable holders shared with the listener: the title text it works with, and the last
            // vertical offset, which starts at -1 before any offset arrives.
            ObjectRef currentTitle = new ObjectRef();
            currentTitle.element = toolbar.getTitle();
            IntRef currentVerticalOffset = new IntRef();
            currentVerticalOffset.element = -1;
            ((AppBarLayout) parent).addOnOffsetChangedListener(new CollapsingTitleListener(currentVerticalOffset, toolbar, currentTitle));
        } else {
            Timber.d("The parent layout " + toolbar.getParent() + " is not AppBarLayout");
        }
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));
        image.setContentDescription(this.getArgs().podcast.title);
        // An unset loader throws UninitializedPropertyAccessException naming the field, before any
        // image request is made.
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        ImageLoader.Request request = imageLoader.load(this.getArgs().podcast.imageUrl);
        request.placeholder(R.drawable.default_album_art);
        request.size = 48;
        request.into(image);
        FragmentListenPodcastDetailBinding contentBinding = this.getBinding();
        // With view type isolation off, ConcatAdapter passes each child's own view type ids
        // through, so the header and episode adapters must not use one id for different layouts.
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build();
        RecyclerView recyclerView = contentBinding.recyclerView;
        Lazy headerAdapter = this.headerAdapter$delegate;
        // The header adapter comes first, so it occupies position 0 and the episode rows follow
        // it.
        RecyclerView.Adapter[] adapters = {(HeaderAdapter) headerAdapter.getValue(), this.getEpisodesAdapter()};
        recyclerView.setAdapter(new ConcatAdapter(config, adapters));
        RecyclerSetup.setup(recyclerView, R.drawable.decorator_divider_detail, 1, CollectionsKt.listOf(((HeaderAdapter) headerAdapter.getValue()).viewType));
        ViewModelLazy viewModel = this.viewModel$delegate;
        LiveData state = ((PodcastDetailViewModel) viewModel.getValue()).getState();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        DetailEventHandler stateHandler = new DetailEventHandler(1, this);
        // Both observers are tied to the view lifecycle, so they stop at onDestroyView and a
        // recreated view registers fresh ones without piling up duplicates.
        state.observe(owner, new EventForwarder(1, stateHandler));
        LiveData playerState = ((NowPlayingViewModel) this.playerViewModel.getValue()).getUiStateLiveData();
        LifecycleOwner playerOwner = this.getViewLifecycleOwner();
        PodcastDetailEventHandler playerHandler = new PodcastDetailEventHandler(this);
        playerState.observe(playerOwner, playerHandler::invoke);
        String episodesPodcastId = this.getArgs().podcast.id;
        // Both fetches use the podcast id from the arguments and are sent again each time the view
        // is created, after the observers are in place.
        PodcastDetailAction.FetchEpisodesAction fetchEpisodes = new PodcastDetailAction.FetchEpisodesAction(episodesPodcastId);
        ((PodcastDetailViewModel) viewModel.getValue()).send(fetchEpisodes);
        String downloadsPodcastId = this.getArgs().podcast.id;
        PodcastDetailAction.FetchDownloadsAction fetchDownloads = new PodcastDetailAction.FetchDownloadsAction(downloadsPodcastId);
        ((PodcastDetailViewModel) viewModel.getValue()).send(fetchDownloads);
    }

    @Override
    public final void onResume() {
        super.onResume();
        EpisodeListAdapter adapter = this.getEpisodesAdapter();
        // Refresh every listed episode that has a download
        for (String id : (HashSet<String>) adapter.downloadsPreferences.getDownloadedIds()) {
            List<EpisodeModel> currentList = adapter.getCurrentList();
            Iterator<EpisodeModel> iterator = currentList.iterator();
            // A linear search for the row with this id; position ends at -1 when nothing matches.
            // For ids [a, b, c] and id b, position is 1.
            int position = 0;
            while (true) {
                if (iterator.hasNext()) {
                    if (!Intrinsics.areEqual(iterator.next().id, id)) {
                        position++;
                        continue;
                    }
                } else {
                    position = -1;
                }
                if (position != -1) {
                    adapter.notifyItemChanged(position);
                }
                // Leaves after the first match, so when ids repeat only the first matching row is
                // refreshed.
                break;
            }
        }
        // Rebinds every row afterward, which also covers rows whose download is no longer in the
        // downloaded ids.
        this.getEpisodesAdapter().notifyDataSetChanged();
    }

    public final void setLoading(boolean isLoading) {
        FragmentListenPodcastDetailBinding binding = this.getBinding();
        // Shows the progress bar while loading and hides it otherwise.
        binding.progressBar.setVisibility(isLoading ? 0 : 8);
    }
}
