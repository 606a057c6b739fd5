/*
 * Shows downloaded episodes in a recycler. The view binding comes from DownloadBindingAdapter, and
 * the list is driven by DownloadsViewModel state converted to LiveData and handed to
 * DownloadsStateHandler. DownloadsViewModel is scoped to this fragment through an owner Lazy built
 * from FragmentProvider and StoreOwnerProvider, while NowPlayingViewModel is shared at activity
 * scope. Item taps send PlayerIntent.LoadMedia to the player, delete taps send DeleteDownload to
 * the downloads model, and each onResume sends Refresh, so the list reloads whenever the screen
 * returns to the foreground.
 */
package com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmeno.mediaclient.core.presentation.models.MediaModel;

import images.ImageLoader;

import app.mapper.EpisodeMapper;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;
import app.events.PodcastPrefs;
import app.media.intents.NowPlayingViewModel;
import app.media.intents.PlayerIntent;
import app.ui.FragmentEventObserver;
import app.ui.ObserverAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import mivedor.BackClickListener;
import mivedor.DownloadsAdapter;
import ui.toast.ToastPresenter;
import mivedor.DownloadsStateHandler;
import mivedor.DownloadsStateObserver;
import mivedor.HiltInjectedFragment;
import mivedor.LayoutToggleListener;



import ui.adapter.ModelBinder;
import ui.binding.RadioGroupBinding;
import ui.binding.ToolbarRecyclerBinding;
import ui.model.EpisodeModel2;

public final class DownloadsFragment extends HiltInjectedFragment {
    /**
     * Holds the KProperty for the binding delegate at index 0; getBinding passes delegates[0] to
     * the delegate's getValue.
     */
    public static final KProperty<Object>[] delegates;
    public final FragmentViewBindingProperty binding;
    public final ViewModelLazy downloadsViewModel;
    public final ViewModelLazy nowPlayingViewModel;
    public final Lazy adapter;
    public final ModelBinder onMediaClickListener;
    public final Lazy toastPresenter;
    public final ModelBinder onDeleteListener;
    /**
     * Read only when the adapter Lazy first runs, so both fields must be assigned before
     * getAdapter is first called in onViewCreated.
     */
    public ImageLoader imageLoader;
    public PodcastPrefs resumePodcastPreferences;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(DownloadsFragment.class, "binding", "getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentDownloadsBinding;", 0);
        delegates = new KProperty[]{bindingProperty};
    }

    public DownloadsFragment() {
        super(2131558481);
        // The view is bound lazily through the delegate, so the BINDER lookups run against the
        // fragment's view when getBinding is called, not at construction.
        this.binding = FragmentViewBindingKt.viewBinding(this, DownloadBindingAdapter.BINDER);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // FragmentProvider feeds StoreOwnerProvider, which yields this fragment as the
        // ViewModelStoreOwner. LazyThreadSafetyMode.NONE resolves it once without locking, so the
        // Lazy must be read from a single thread. The same Lazy feeds the store, extras and
        // factory providers below.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        final class FragmentFactoryProvider extends Lambda implements Function0 {
            public FragmentFactoryProvider() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                HasDefaultViewModelProviderFactory holder = null;
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazyOwner.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    holder = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory;
                // If the owner implements HasDefaultViewModelProviderFactory and returns a
                // non-null factory, that factory is used; otherwise the fragment's own default
                // factory is used.
                if (holder != null && (factory = holder.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                ViewModelProvider.Factory factory2 = DownloadsFragment.this.getDefaultViewModelProviderFactory();
                return factory2;
            }
        }
        // The ViewModel is created on the first getValue, using the fragment-scoped store, extras
        // and factory. Later calls return the same instance until the fragment's store is cleared.
        this.downloadsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadsViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner), new FragmentFactoryProvider());
        // These providers call requireActivity. Resolving nowPlayingViewModel before the
        // fragment is attached throws IllegalStateException.
        final class ActivityStoreProvider extends Lambda implements Function0 {
            public ActivityStoreProvider() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                ViewModelStore viewModelStore = DownloadsFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }
        final class ActivityExtrasProvider extends Lambda implements Function0 {
            public ActivityExtrasProvider() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return DownloadsFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        final class ActivityFactoryProvider extends Lambda implements Function0 {
            public ActivityFactoryProvider() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                ViewModelProvider.Factory factory = DownloadsFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }
        this.nowPlayingViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class), new ActivityStoreProvider(), new ActivityExtrasProvider(), new ActivityFactoryProvider());
        // Creation is deferred until the first getAdapter call, which reads the two listener
        // fields at that point. Those fields are assigned later in this constructor, so the
        // adapter must never be created during construction or it would receive unset listeners.
        this.adapter = LazyKt.lazy(() -> new DownloadsAdapter(DownloadsFragment.this.imageLoader, DownloadsFragment.this.onMediaClickListener, DownloadsFragment.this.onDeleteListener, DownloadsFragment.this.resumePodcastPreferences));
        // Kind 0 of mivedor.DownloadsFactory (its other kind serves the player's FullscreenController).
        this.toastPresenter = LazyKt.lazy(() -> {
            // requireContext means the first read of this Lazy must happen after the fragment is
            // attached to a context.
            android.content.Context context = requireContext();
            ToastPresenter.ToastOptions config = new ToastPresenter.ToastOptions(context);
            config.duration = 1;
            return new ToastPresenter(context, config);
        });
        // Converts the tapped episode with EpisodeMapper and asks the activity-scoped player to
        // load it, so playback lives on after this fragment leaves.
        this.onMediaClickListener = new ModelBinder() {
            @Override // ui.adapter.ModelBinder
            public final void bind(Object obj) {
                EpisodeModel2 model = (EpisodeModel2) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                MediaModel mediaModel = EpisodeMapper.toMediaModel(model);
                ((NowPlayingViewModel) DownloadsFragment.this.nowPlayingViewModel.getValue()).send(new PlayerIntent.LoadMedia(mediaModel));
            }
        };
        // Deletion is delegated to the downloads model as a DeleteDownload action; the result
        // comes back through the observed state.
        this.onDeleteListener = new ModelBinder() {
            @Override // ui.adapter.ModelBinder
            public final void bind(Object obj) {
                EpisodeModel2 model = (EpisodeModel2) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                ((DownloadsViewModel) DownloadsFragment.this.downloadsViewModel.getValue()).send(new DownloadsAction.DeleteDownload(model));
            }
        };
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // Refresh is sent on every resume, including the first, so returning from another screen
        // reloads the download list.
        super.onResume();
        ((DownloadsViewModel) this.downloadsViewModel.getValue()).send(DownloadsAction.Refresh.INSTANCE);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolbarRecyclerBinding binding = getBinding();
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        ToolbarRecyclerBinding binding2 = getBinding();
        RecyclerView recyclerView = binding2.recycler;
        recyclerView.setAdapter(getAdapter());
        // Fixed size tells RecyclerView that adapter changes never alter the recycler's own size,
        // so it can skip relayout when the contents change.
        recyclerView.setHasFixedSize(true);
        RadioGroupBinding radioGroupBinding = binding2.innerBinding;
        // LayoutToggleListener receives the same binding, so it can act on the views of the
        // current view hierarchy when the checked radio button changes.
        radioGroupBinding.radioGroup.setOnCheckedChangeListener(new LayoutToggleListener(this, binding2));
        DownloadsViewModel doBindingAdapter = (DownloadsViewModel) this.downloadsViewModel.getValue();
        // Both observers are tied to the view lifecycle, not the fragment, so they stop at
        // onDestroyView, and each recreated view registers one fresh pair without duplicating the
        // old ones.
        FlowLiveDataConversions.asLiveData(doBindingAdapter.getMutableState()).observe(getViewLifecycleOwner(), new DownloadsStateObserver(new DownloadsStateHandler(this)));
        ((NowPlayingViewModel) this.nowPlayingViewModel.getValue()).getUiStateLiveData().observe(getViewLifecycleOwner(), new ObserverAdapter(1, new FragmentEventObserver(1, this)));
    }

    /** The fragment-lived adapter lets the destroyed view's recycler go, so the old view hierarchy is not kept. */
    @Override
    public void onDestroyView() {
        getBinding().recycler.setAdapter(null);
        super.onDestroyView();
    }

    public final ToolbarRecyclerBinding getBinding() {
        return (ToolbarRecyclerBinding) this.binding.getValue(this, delegates[0]);
    }

    /**
     * Returns the single adapter built by the adapter lazy; the same instance is used on
     * every call.
     */
    public final DownloadsAdapter getAdapter() {
        return (DownloadsAdapter) this.adapter.getValue();
    }

    public final void setLoadingVisible(boolean z) {
        // View.VISIBLE when true and View.GONE when false, so the hidden bar takes up no layout
        // space.
        getBinding().progressBar.setVisibility(z ? 0 : 8);
    }
}
