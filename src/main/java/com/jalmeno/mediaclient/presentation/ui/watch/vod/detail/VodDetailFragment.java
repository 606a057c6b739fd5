/*
 * Shows the detail screen for one VOD section. On view creation it sets the toolbar title from the
 * section info, sends a FetchHeader intent for the section key, and forwards the view model's
 * state LiveData to a handler built with this fragment. As a ModelBinder, it turns a chosen
 * VideoModel into a PlayVoDContent intent. The constructor only wires lazies: a fragment-scoped
 * detail view model, an activity-scoped NowPlayingVideoViewModel, navigation arguments, section
 * info and a video-list adapter factory, each built on first read. getBinding reads the view
 * binding through the delegate and serves both onViewCreated and setLoading.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.vod.detail;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ConcatAdapter;

import ui.adapter.ModelBinder;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;

import com.jalmeno.mediaclient.presentation.models.MediaSectionInfo;
import com.jalmeno.mediaclient.presentation.models.VideoModel;

import ui.binding.FragmentFeaturedDetailBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavArgsLazy;

import app.media.intents.NowPlayingVideoViewModel;

import androidx.viewbinding.ViewBinding;

import voddetail.BackClickListener;
import app.detail.DetailEventHandler;
import voddetail.DetailFragmentBase;
import app.detail.EventForwarder;
import app.detail.VodAdapterFactory;
import app.detail.VodDetailFragmentArgs;
import app.detail.VodSectionInfoProvider;

public final class VodDetailFragment extends DetailFragmentBase implements ModelBinder {
    /**
     * Holds the KProperty for binding; getBinding passes entry 0 to the delegate, as Kotlin
     * property delegation requires.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final FragmentViewBindingProperty binding = FragmentViewBindingKt.viewBinding(this, VodDetailFragment$a.BINDING_FACTORY);
    /**
     * Reads the fragment's arguments bundle only on first access, so a missing bundle fails then,
     * not at construction.
     */
    public final NavArgsLazy navArgs;
    /**
     * Lives in the activity's ViewModelStore, so fragments of the same activity that request
     * NowPlayingVideoViewModel this way share one instance.
     */
    public final ViewModelLazy headerViewModel;
    /**
     * Built by VodSectionInfoProvider on first read and then cached; onViewCreated reads it twice,
     * but the provider runs only once.
     */
    public final Lazy sectionInfo;
    /**
     * Built lazily by VodAdapterFactory with this fragment.
     */
    public final Lazy lazyVideoList;
    /**
     * Scoped to this fragment through the owner Lazy, created on the first getValue and reused
     * afterwards.
     */
    public final ViewModelLazy viewModel;
    public ConcatAdapter adapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentFeaturedDetailBinding binding = getBinding();
        Context context = requireContext();
        Lazy sectionInfo = this.sectionInfo;
        // The section's title resource ID is resolved against the current context, so the text
        // follows that context's resources.
        String string = context.getString(((MediaSectionInfo) sectionInfo.getValue()).titleResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        binding.titleText.setText(string);
        // Navigation clicks go to a listener created with this fragment.
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this, 0));
        // The first read of the lazy creates the view model if needed, then asks it to fetch the
        // header for the section key taken from sectionInfo.
        ViewModelLazy viewModel = this.viewModel;
        ((VodDetailViewModel) viewModel.getValue())
                .send(new VodDetailIntent.FetchHeader(((MediaSectionInfo) sectionInfo.getValue()).key));
        LiveData state = ((VodDetailViewModel) viewModel.getValue()).getState();
        // Observing with the view lifecycle owner ties delivery to the current view, so events
        // stop once it is destroyed and a recreated view registers again.
        LifecycleOwner owner = getViewLifecycleOwner();
        DetailEventHandler handler = new DetailEventHandler(0, this);
        state.observe(owner, new EventForwarder(0, handler));
    }

    /**
     * Uses VISIBLE (0) while loading and GONE (8) otherwise, which also removes the bar from the
     * layout.
     */
    public final void setLoading(boolean isLoading) {
        getBinding().progressBar.setVisibility(!isLoading ? 8 : 0);
    }

    /**
     * Reads the binding through the delegate with the stored KProperty; the not-null check throws
     * rather than returning null.
     */
    public final FragmentFeaturedDetailBinding getBinding() {
        KProperty<Object> property = delegatedProperties[0];
        ViewBinding holder = binding.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(holder, "getValue(...)");
        return (FragmentFeaturedDetailBinding) holder;
    }

    /**
     * Receives a chosen video model. The cast makes any other type throw ClassCastException, and a
     * null model fails the parameter check before reaching the view model.
     */
    @Override
    public final void bind(Object o) {
        VideoModel model = (VideoModel) o;
        Intrinsics.checkNotNullParameter(model, "model");
        ((VodDetailViewModel) viewModel.getValue()).send(new VodDetailIntent.PlayVoDContent(model));
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(VodDetailFragment.class, "binding",
                "getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentFeaturedDetailBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }

    public VodDetailFragment() {
        super(2131558483);
        VodDetailFragment$f ownerProducer = new VodDetailFragment$f(this);
        // NONE mode skips locking; one owner value feeds the store, extras and default-factory
        // providers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new VodDetailFragment$g(ownerProducer));
        // Uses the owner's default factory when the owner implements
        // HasDefaultViewModelProviderFactory and returns one; otherwise it falls back to this
        // fragment's own default factory.
        final class DefaultFactory extends Lambda implements Function0 {
            public DefaultFactory() {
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
                factory = VodDetailFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }

        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VodDetailViewModel.class),
                new VodDetailFragment$h(ownerLazy), new VodDetailFragment$i(ownerLazy), new DefaultFactory());
        // The next three providers read from the hosting activity through requireActivity, so the
        // header view model can only be created while the fragment is attached; otherwise
        // requireActivity throws IllegalStateException.
        final class StoreProvider extends Lambda implements Function0 {
            public StoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore store = VodDetailFragment.this.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }
        }

        final class ExtrasProvider extends Lambda implements Function0 {
            public ExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return VodDetailFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }

        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = VodDetailFragment.this.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        }

        headerViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NowPlayingVideoViewModel.class),
                new StoreProvider(), new ExtrasProvider(), new FactoryProvider());
        final class ArgsProvider extends Lambda implements Function0 {
            public ArgsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = VodDetailFragment.this;
                Bundle arguments = fragment.getArguments();
                // A fragment opened without arguments fails here on the first navArgs read, with
                // the fragment named in the message.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
        }

        navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(VodDetailFragmentArgs.class), new ArgsProvider());
        VodSectionInfoProvider sectionInfoProvider = new VodSectionInfoProvider(this);
        sectionInfo = LazyKt.lazy(sectionInfoProvider);
        VodAdapterFactory adapterFactory = new VodAdapterFactory(this);
        lazyVideoList = LazyKt.lazy(adapterFactory);
    }
}
