/*
 * Shows the podcast list in a recycler with a progress bar, driven by a fragment-scoped
 * PodcastViewModel, and shares an activity-scoped NowPlayingViewModel for playback. onViewCreated
 * installs the concat adapter, observes the view model's state through PodcastStateObserver and
 * PodcastUiStateHandler with the view's lifecycle, then sends LoadIntent. onResume, which follows
 * it, sends RefreshIntent. Intents go through the view model's channel inside coroutines on the
 * view model's own scope. Adapters are built lazily on first use and live as long as the fragment,
 * while click handlers either log and navigate or hand an episode to the player.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import mivedor.DownloadsAdapter2;
import mivedor.MiveDorAdapter;

import app.mapper.EpisodeMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;

import app.events.DownloadAnalytics;
import app.events.PodcastPrefs;

import app.media.intents.PlayerIntent;
import app.media.intents.NowPlayingViewModel;

import ui.adapter.ModelBinder;
import ui.binding.FrameProgressRecyclerBinding;
import ui.model.EpisodeModel2;

import listen.action.ActionListenToPodcastDetail;

import app.ui.common.Messages;

import androidx.navigation.ActionOnlyNavDirections;

import images.ImageLoader;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.fragment.app.FragmentViewModelLazyKt;

import podcast.ui.HiltFragmentBase;
import podcast.ui.PodcastsContainerAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import r3.PodcastsListAdapter;
import podcast.ui.PodcastStateObserver;
import podcast.ui.PodcastUiStateHandler;
import podcast.ui.PodcastsAdapterProvider;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.models.MediaModel;
import com.jalmeno.mediaclient.presentation.models.PodcastModel;

public final class PodcastFragment extends HiltFragmentBase implements ModelBinder {

    /**
     * Read in bind to log a podcast selection, so it must be set before the first click.
     */
    public DownloadAnalytics events;
    /**
     * Read only once, when downloadsAdapter is first built, together with imageLoader.
     */
    public PodcastPrefs resumePodcastPreferences;
    public final FragmentViewBindingProperty binding = FragmentViewBindingKt.viewBinding(this, PodcastFragmentBinder.instance);
    /**
     * Scoped to this fragment: store, extras and factory all come from the fragment through
     * ownerLazy.
     */
    public final ViewModelLazy podcastViewModel;
    public ImageLoader imageLoader;
    /**
     * Scoped to the host activity's store, so it is the same instance that other users of that
     * store get.
     */
    public final ViewModelLazy playerViewModel;
    public final Lazy podcastsListAdapter;
    public final Lazy downloadsAdapter;
    public final Lazy downloadsHeaderAdapter;
    /**
     * Built on the first getValue in onViewCreated and kept by the fragment, so each recreated
     * view's recycler gets the same adapter.
     */
    public final Lazy concatAdapter;
    public final ModelBinder podcastClickListener;
    public final ModelBinder dialogListener;

    @Override
    public void onResume() {
        super.onResume();
        PodcastViewModel viewModel = (PodcastViewModel) podcastViewModel.getValue();
        // launch with default start schedules the send on the view model scope. send suspends
        // until the channel accepts the intent, so onResume itself does not wait.
        PodcastIntent.RefreshIntent intent = PodcastIntent.RefreshIntent.instance;
        // Hands the intent to the view model on its own coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> viewModel.getChannel().send(intent, cont));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().recycler.setAdapter(
                (RecyclerView.Adapter) concatAdapter.getValue()
        );

        ViewModelLazy podcastViewModel = this.podcastViewModel;
        LiveData liveData =
                ((PodcastViewModel) podcastViewModel.getValue()).getState();

        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // so no state reaches the binding after that.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PodcastUiStateHandler handler = new PodcastUiStateHandler(this);
        liveData.observe(
                viewLifecycleOwner,
                new PodcastStateObserver(handler)
        );
        PodcastViewModel viewModel = (PodcastViewModel) podcastViewModel.getValue();
        // Sent after the observer is attached. The RefreshIntent from onResume follows each time
        // the fragment resumes.
        PodcastIntent.LoadIntent intent = PodcastIntent.LoadIntent.instance;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> viewModel.getChannel().send(intent, cont));
    }

    /** The fragment-lived adapter lets the destroyed view's recycler go, so the old view hierarchy is not kept. */
    @Override
    public void onDestroyView() {
        getBinding().recycler.setAdapter(null);
        super.onDestroyView();
    }

    public final FrameProgressRecyclerBinding getBinding() {
        return (FrameProgressRecyclerBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final void setLoadingVisible(final boolean visible) {
        // GONE also frees the bar's layout space, unlike INVISIBLE.
        getBinding().progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(final Object o) {
        PodcastModel model = (PodcastModel) o;
        Intrinsics.checkNotNullParameter(model, "model");

        DownloadAnalytics events = this.events;
        String name = model.title;
        events.analytics.logEventWithParams("select_podcast", MapsKt.mapOf(new Pair<>("name", name)));
        Messages.navigate(this, new ActionListenToPodcastDetail(model));
    }

    public PodcastFragment() {
        super(R.layout.fragment_listen_podcast);
        // FragmentProvider feeds OwnerProvider, whose result the lazy caches. The store, extras
        // and factory providers below all read this one lazy, so they agree on the owner. NONE
        // mode does no locking, so the lazy must be touched from one thread only.
        final FragmentProvider fragmentProvider = new FragmentProvider(this);

        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));

        // Uses the owner's default factory when it has one, else the fragment's
        final class FragmentFactoryProvider extends Lambda implements Function0 {
            public FragmentFactoryProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory;
                // ownerLazy yields this fragment, so here the owner's factory and the fallback
                // below come from the same getDefaultViewModelProviderFactory call on the same
                // object.
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = PodcastFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        // Nothing is created here. The view model is fetched or built on the first getValue, which
        // must happen after the fragment is attached.
        this.podcastViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PodcastViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FragmentFactoryProvider()
        );
        // These three providers reach the activity through requireActivity, which throws when the
        // fragment is not attached, so playerViewModel may be read only while the fragment is
        // attached.
        final class ActivityStoreProvider extends Lambda implements Function0 {
            public ActivityStoreProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModelStore store = PodcastFragment.this.requireActivity().getViewModelStore();
                return store;
            }
        }
        final class ActivityExtrasProvider extends Lambda implements Function0 {
            public ActivityExtrasProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return PodcastFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        final class ActivityFactoryProvider extends Lambda implements Function0 {
            public ActivityFactoryProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = PodcastFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        this.playerViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(
                        NowPlayingViewModel.class
                ), new ActivityStoreProvider(),
                new ActivityExtrasProvider(), new ActivityFactoryProvider()
        );
        // The podcast list adapter is built by PodcastsAdapterProvider from this fragment.
        PodcastsAdapterProvider loadingProvider = new PodcastsAdapterProvider(this);
        this.podcastsListAdapter = LazyKt.lazy(loadingProvider);
        // The lambda reads imageLoader, podcastClickListener and resumePodcastPreferences only
        // when it is first evaluated. So it sees podcastClickListener even though that field is
        // assigned further down the constructor.
        this.downloadsAdapter = LazyKt.lazy(() -> new MiveDorAdapter(PodcastFragment.this.imageLoader, PodcastFragment.this.podcastClickListener, PodcastFragment.this.resumePodcastPreferences));
        // Wraps the very MiveDorAdapter that the downloadsAdapter lazy holds, building it if
        // needed, together with dialogListener.
        this.downloadsHeaderAdapter = LazyKt.lazy(() -> new DownloadsAdapter2((MiveDorAdapter) PodcastFragment.this.downloadsAdapter.getValue(), PodcastFragment.this.dialogListener));
        // Kind 0 of podcast.ui.PodcastFragmentProvider (its other kind reads the live-stream player).
        this.concatAdapter = LazyKt.lazy(() -> new ConcatAdapter(new PodcastsContainerAdapter((PodcastsListAdapter) PodcastFragment.this.podcastsListAdapter.getValue())));
        // Maps a tapped episode to a MediaModel and asks the shared player view model to load it.
        // The cast accepts only EpisodeModel2.
        this.podcastClickListener = new ModelBinder() {
            @Override
            public void bind(final Object o) {
                EpisodeModel2 episode = (EpisodeModel2) o;
                Intrinsics.checkNotNullParameter(episode, "model");
                final MediaModel mediaModel = EpisodeMapper.toMediaModel(episode);
                ((NowPlayingViewModel) PodcastFragment.this.playerViewModel.getValue()).send(new PlayerIntent.LoadMedia(mediaModel));
            }
        };
        // Receives Unit and navigates with a fixed action id that carries no arguments.
        this.dialogListener = new ModelBinder() {
            @Override
            public void bind(final Object o) {
                Intrinsics.checkNotNullParameter((Unit) o, "model");
                final ActionOnlyNavDirections action = new ActionOnlyNavDirections(2131361884);
                Messages.navigate(PodcastFragment.this, action);
            }
        };
    }

    /**
     * Index 0 identifies the binding property for the delegate's getValue in getBinding.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(PodcastFragment.class, "binding", "getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentListenPodcastBinding;", 0)};

}
