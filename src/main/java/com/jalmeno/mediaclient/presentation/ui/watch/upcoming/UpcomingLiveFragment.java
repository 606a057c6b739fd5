/*
 * Shows the list of upcoming live events. The layout is bound through a view-binding delegate, and
 * a video list adapter is attached to the recycler. The view model's UI state is observed as
 * LiveData tied to the view lifecycle, and a Refresh intent is then launched to load data. The
 * view model is created on first read through a ViewModelLazy fed by $d, $e and a local
 * default-factory provider, all sharing one owner Lazy that resolves to this fragment. setLoading
 * reads the same binding to toggle the progress bar.
 */
package com.jalmeno.mediaclient.presentation.ui.watch.upcoming;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;

import databinding.FragmentUpcomingLiveBinding;

import androidx.lifecycle.FlowLiveDataConversions;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import recycler.RecyclerSetup;

import app.upcoming.HiltFragmentBase;
import app.upcoming.RefreshClickListener;
import app.upcoming.StateObserver;
import app.upcoming.UpcomingLiveSendContinuationKt;
import app.upcoming.UpcomingStateCollector;
import app.upcoming.VideoListAdapter;

import androidx.viewbinding.ViewBinding;

public final class UpcomingLiveFragment extends HiltFragmentBase {
    /**
     * Holds the KProperty for binding, which Kotlin property delegation requires when calling the
     * delegate's getValue; index 0 is the only entry.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * The delegate is built from the factory in $a and read through getValue with
     * delegatedProperties[0].
     */
    public final FragmentViewBindingProperty binding = FragmentViewBindingKt.viewBinding(this, UpcomingLiveFragment$a.BINDING_FACTORY);
    /**
     * Created only on the first getValue and returned unchanged afterwards, including across
     * configuration changes, because it lives in this fragment's ViewModelStore.
     */
    public final ViewModelLazy viewModel;
    /**
     * Created once in the constructor with an empty item list, so the same adapter is attached to
     * each new recycler in onViewCreated.
     */
    public final VideoListAdapter adapter;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(UpcomingLiveFragment.class, "binding",
                "getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentUpcomingLiveBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }

    public UpcomingLiveFragment() {
        super(2131558508);
        UpcomingLiveFragment$b ownerProducer = new UpcomingLiveFragment$b(this);
        // NONE mode skips locking; the owner is resolved once and reused by the store, extras and
        // default-factory providers below.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UpcomingLiveFragment$c(ownerProducer));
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
                factory = UpcomingLiveFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }

        // Nothing is created here; the lazy keeps the class and the three providers until the view
        // model is first read.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UpcomingLiveViewModel.class),
                new UpcomingLiveFragment$d(ownerLazy), new UpcomingLiveFragment$e(ownerLazy), new DefaultFactory());
        VideoListAdapter videoAdapter = new VideoListAdapter();
        // Starts with no items, so the list is empty until state arrives.
        videoAdapter.items = EmptyList.INSTANCE;
        adapter = videoAdapter;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty<Object> property = delegatedProperties[0];
        ViewBinding holder = binding.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(holder, "getValue(...)");
        FragmentUpcomingLiveBinding upcomingBinding = (FragmentUpcomingLiveBinding) holder;
        // Navigation clicks go to a listener that holds this fragment.
        upcomingBinding.toolbar.setNavigationOnClickListener(new RefreshClickListener(this));
        RecyclerView recycler = upcomingBinding.recycler;
        recycler.setAdapter(adapter);
        RecyclerSetup.setup(recycler, 2131230811, 1, EmptyList.INSTANCE);
        ViewModelLazy viewModel = this.viewModel;
        // asLiveData collects the state flow only while the LiveData has an active observer.
        LiveData data = FlowLiveDataConversions.asLiveData(((UpcomingLiveViewModel) viewModel.getValue()).getUiState());
        LifecycleOwner owner = getViewLifecycleOwner();
        UpcomingStateCollector collector = new UpcomingStateCollector(this);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, and a
        // recreated view registers a new observer.
        data.observe(owner, new StateObserver(collector));
        UpcomingLiveViewModel model = (UpcomingLiveViewModel) viewModel.getValue();
        // Runs on every view creation, so each new view sends one Refresh to the view model.
        UpcomingLiveIntent.Refresh intent = UpcomingLiveIntent.Refresh.INSTANCE;
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Handles the intent on the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> UpcomingLiveSendContinuationKt.waitAndSend(model, intent, cont));
    }

    /**
     * Shows the bar with VISIBLE (0) when isLoading is true and hides it with GONE (8) otherwise,
     * which also frees its layout space; setLoading(false) passes 8.
     */
    public final void setLoading(boolean isLoading) {
        KProperty<Object> property = delegatedProperties[0];
        ViewBinding holder = binding.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(holder, "getValue(...)");
        ((FragmentUpcomingLiveBinding) holder).progressBar.setVisibility(!isLoading ? 8 : 0);
    }
}
