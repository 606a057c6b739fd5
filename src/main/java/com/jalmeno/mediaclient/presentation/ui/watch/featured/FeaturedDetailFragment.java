/*
 * Shows one featured section as a list of videos and sends user actions to a view model scoped to
 * this fragment. The constructor only sets up lazy holders for the binding, the navigation
 * arguments, two view models, the section info and the list adapter. onViewCreated resolves them:
 * it picks the fetch action from the section in the arguments, attaches the adapter and observes
 * the UI state while the view lives. bind, from ModelBinder, turns a given item into a PlayVideo
 * action.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.featured;

import androidx.fragment.app.FragmentViewModelLazyKt;
import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;
import app.media.intents.NowPlayingVideoViewModel;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.collections.EmptyList;

import ui.adapter.ModelBinder;
import ui.binding.FragmentFeaturedDetailBinding;
import recycler.RecyclerSetup;

import watch.featured.AdapterFactory;
import watch.featured.BaseFeaturedDetailFragment;
import watch.featured.FeaturedDetailCallback;
import watch.featured.FeaturedDetailFragmentArgs;
import watch.featured.FeaturedStateForwarder;
import watch.featured.FeaturedStateObserver;
import watch.featured.RetryClickListener;
import watch.featured.VideoListAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;
import com.jalmeno.mediaclient.presentation.models.VideoModel;

public final class FeaturedDetailFragment
        extends BaseFeaturedDetailFragment
        implements ModelBinder {

    /**
     * Property metadata for the binding delegate; getBinding passes properties[0] so the delegate
     * knows which property it serves.
     */
    public static final KProperty<Object>[] properties =
            new KProperty[]{Reflection.property1(new PropertyReference1Impl(FeaturedDetailFragment.class, "binding", "getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentFeaturedDetailBinding;", 0))};

    public final FragmentViewBindingProperty binding =
            FragmentViewBindingKt.viewBinding(this, BindingFunction.INSTANCE);

    public final NavArgsLazy args;

    /**
     * Scoped to this fragment's own ViewModelStore through the owner chain built in the
     * constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Scoped to the hosting activity, so each fragment of that activity that asks for
     * NowPlayingVideoViewModel this way gets the same instance.
     */
    public final ViewModelLazy sharedViewModel;

    public final Lazy<MediaSectionInfo>
            mediaSectionInfo;

    public final Lazy<VideoListAdapter>
            adapter;

    public FeaturedDetailFragment() {
        super(2131558483);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // FragmentProvider returns this fragment and ViewModelOwnerProvider casts it, so the owner
        // is the fragment itself. NONE mode does no locking, so the Lazy must be first read by
        // only one thread at a time.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // The store, extras and factory functions all read the same owner Lazy, so they agree on
        // one owner.
        viewModel =
                (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(FeaturedDetailViewModel.class),
                        new ViewModelStoreProvider(owner),
                        new CreationExtrasProvider(owner),
                        (Function0<ViewModelProvider.Factory>) () -> {
                            // Prefer the owner's own factory, else fall back to this fragment's.
                            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
                            HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                            return factory != null ? factory : getDefaultViewModelProviderFactory();
                        });
        sharedViewModel =
                (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(NowPlayingVideoViewModel.class),
                        (Function0<ViewModelStore>) () -> {
                            // requireActivity throws IllegalStateException when the fragment is
                            // not attached, so the shared view model must first be read while the
                            // fragment is attached.
                            ViewModelStore store = requireActivity().getViewModelStore();
                            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                            return store;
                        },
                        (Function0<CreationExtras>) () -> requireActivity().getDefaultViewModelCreationExtras(),
                        (Function0<ViewModelProvider.Factory>) () -> {
                            ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
                            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                            return factory;
                        });
        args = new NavArgsLazy(
                Reflection.getOrCreateKotlinClass(FeaturedDetailFragmentArgs.class),
                (Function0<Bundle>) () -> {
                    Fragment fragment = this;
                    Bundle arguments = fragment.getArguments();
                    // A fragment opened without arguments fails here on its first args access,
                    // with a message naming the fragment.
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return arguments;
                });
        mediaSectionInfo =
                LazyKt.lazy(
                        new FeaturedDetailCallback(
                                this,
                                0));
        adapter =
                LazyKt.lazy(
                        new AdapterFactory(
                                this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentFeaturedDetailBinding fragmentBinding = this.getBinding();
        TextView titleText = fragmentBinding.titleText;
        // Only the title resource id chooses the branch; the section info sent in both branches
        // comes from the separate mediaSectionInfo Lazy.
        int titleResId = ((FeaturedDetailFragmentArgs) this.args.getValue()).mediaSectionInfo.titleResId;
        // Sections with this title resource show a dynamic title and load the carousel feed.
        if (titleResId == 2131951932) {
            // The cast to CharSequence selects the text overload of setText rather than the
            // resource-id overload used in the else branch.
            titleText.setText((CharSequence) ((FeaturedDetailFragmentArgs) this.args.getValue()).mediaSectionInfo.dynamicTitle);
            ((FeaturedDetailViewModel) this.viewModel.getValue()).send(new FeaturedAction.FetchVideosCarousel((MediaSectionInfo) this.mediaSectionInfo.getValue()));
        } else {
            titleText.setText(((FeaturedDetailFragmentArgs) this.args.getValue()).mediaSectionInfo.titleResId);
            ((FeaturedDetailViewModel) this.viewModel.getValue()).send(new FeaturedAction.FetchVideos(((MediaSectionInfo) this.mediaSectionInfo.getValue()).key));
        }

        fragmentBinding.toolbar.setNavigationOnClickListener(new RetryClickListener(this));
        RecyclerView recycler = this.getBinding().recycler;
        // The adapter Lazy lives on the fragment, so the adapter is created at the first view
        // creation and a recreated view reuses the same instance.
        recycler.setAdapter((VideoListAdapter) adapter.getValue());
        RecyclerSetup.setup(recycler, 2131230813, 1, EmptyList.INSTANCE);
        LiveData uiState = ((FeaturedDetailViewModel) this.viewModel.getValue()).uiStateLiveData;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        FeaturedStateObserver stateObserver = new FeaturedStateObserver(this);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view adds a fresh observer instead of stacking a second one.
        uiState.observe(lifecycleOwner, new FeaturedStateForwarder(stateObserver));
    }

    /**
     * Returns the binding held by the delegate and throws if it yields null; the cast depends on
     * BindingFunction producing a FragmentFeaturedDetailBinding.
     */
    public final FragmentFeaturedDetailBinding getBinding() {
        KProperty<Object> property = properties[0];
        ViewBinding value = this.binding.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FragmentFeaturedDetailBinding) value;
    }

    public final void setProgressVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden progress bar takes up no layout space.
        this.getBinding().progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void bind(Object item) {
        // An item of another type fails with ClassCastException before the null check. The
        // PlayVideo action goes to the fragment-scoped view model, not the shared one.
        VideoModel model = (VideoModel) item;
        Intrinsics.checkNotNullParameter(model, "model");
        ((FeaturedDetailViewModel) this.viewModel.getValue()).send(new FeaturedAction.PlayVideo(model));
    }

}
