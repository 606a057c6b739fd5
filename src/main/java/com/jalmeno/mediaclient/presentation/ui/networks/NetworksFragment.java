/*
 * Hosts the networks screen. It binds a layout with a progress bar, sets up two lazily created
 * view models, and, when the view is created, observes the networks view model's UI state and
 * sends it a LoadNetworks intent. NetworksViewModel lives in this fragment's own store, while
 * headerViewModel lives in the activity's store and is shared with any fragment of that activity
 * that asks for the same class. The constructor only records suppliers: each view model is built
 * on its first getValue, so no activity is needed at construction. setLoadingVisible shows or
 * hides the spinner.
 */
package com.jalmeno.mediaclient.presentation.ui.networks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;
import app.analytics.EventDispatcher;
import app.media.intents.NowPlayingVideoViewModel;
import app.networks.fragment.HiltFragment;
import app.networks.fragment.NetworksSendCoroutineKt;
import app.networks.fragment.UiEventHandler;
import app.networks.fragment.EventObserver;

import ui.binding.FrameProgressBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalmeno.mediaclient.R;

/** Fragment for the networks screen with a loading indicator. */
public final class NetworksFragment extends HiltFragment {

  /**
   * Property descriptor passed to binding.getValue, following the Kotlin delegate convention of
   * passing the property being read.
   */
  public static final KProperty<Object>[] bindingProperties = new KProperty[] {
      (KProperty<Object>) Reflection.property1(
          new PropertyReference1Impl(NetworksFragment.class, "binding",
              "getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentNetworksBinding;", 0))
  };

  public EventDispatcher pageNavigator;

  //region Binding
  public final FragmentViewBindingProperty binding = FragmentViewBindingKt.viewBinding(this,
      BindingFunction.BINDER);

  //endregion

  //region ViewModel
  public final ViewModelLazy networksViewModel;
  public final ViewModelLazy headerViewModel;

  //endregion

  public NetworksFragment() {
    super(R.layout.fragment_networks);

    // Fragment-scoped view-model.
    final FragmentProvider ownerProvider = new FragmentProvider(this);
    // NONE means no locking. The supplier chain resolves to this fragment, so the lazy only defers
    // that lookup until the view model is first read.
    final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));

    // Supplies the factory for NetworksViewModel; whether the interface check succeeds or the
    // fallback runs, the factory comes from this fragment.
    class FragmentFactoryProvider extends Lambda implements Function0 {
      FragmentFactoryProvider() {
        super(0);
      }

      @Override
      public ViewModelProvider.Factory invoke() {
        final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerLazy.getValue();
        final HasDefaultViewModelProviderFactory owner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
          owner = null;
        }
        ViewModelProvider.Factory factory;

        if (owner != null) {
          factory = owner.getDefaultViewModelProviderFactory();
          if (factory != null) {
            return factory;
          }
        }
        factory = NetworksFragment.this.getDefaultViewModelProviderFactory();
        return factory;
      }
    }

    // On first read, the view model is looked up in the store from ViewModelStoreProvider and, if
    // it is absent, created with the extras from ViewModelFactoryProvider and the factory above;
    // later reads reuse it.
    final ViewModelLazy vm = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NetworksViewModel.class),
        new ViewModelStoreProvider(ownerLazy), new ViewModelFactoryProvider(ownerLazy), new FragmentFactoryProvider());

    networksViewModel = vm;

    // Activity-scoped view-model.
    class ActivityStoreProvider extends Lambda implements Function0 {
      ActivityStoreProvider() {
        super(0);
      }

      @Override
      public ViewModelStore invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // headerViewModel must only be read while it is attached.
        final ViewModelStore store = NetworksFragment.this.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
      }
    }

    class ActivityExtrasProvider extends Lambda implements Function0 {
      ActivityExtrasProvider() {
        super(0);
      }

      @Override
      public CreationExtras invoke() {
        return NetworksFragment.this.requireActivity().getDefaultViewModelCreationExtras();
      }
    }

    class ActivityFactoryProvider extends Lambda implements Function0 {
      ActivityFactoryProvider() {
        super(0);
      }

      @Override
      public ViewModelProvider.Factory invoke() {
        final ViewModelProvider.Factory factory = NetworksFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
      }
    }

    // Uses the activity's store, extras and factory, so every fragment of the same activity that
    // asks for NowPlayingVideoViewModel gets the same instance.
    final ViewModelLazy vmGlobal = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(NowPlayingVideoViewModel.class), new ActivityStoreProvider(), new ActivityExtrasProvider(),
        new ActivityFactoryProvider());
    headerViewModel = vmGlobal;
  }

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    final ViewModelLazy vm = networksViewModel;
    // This first getValue builds NetworksViewModel, and the later call below returns the same
    // instance.
    final LiveData uiStateFlow = ((NetworksViewModel) vm.getValue()).uiStateFlow;

    // Observe the UI state.
    uiStateFlow.observe(getViewLifecycleOwner(), new EventObserver(new UiEventHandler(this)));

    // Send the load intent to the view model in its own coroutine scope.
    final NetworksViewModel viewModel = (NetworksViewModel) vm.getValue();
    final NetworksIntent.LoadNetworks intent = NetworksIntent.LoadNetworks.INSTANCE;
    // viewModelScope outlives the view, so destroying the view does not cancel this send. Because
    // onViewCreated runs for every new view, each recreation sends another LoadNetworks.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NetworksSendCoroutineKt.send(viewModel, intent, continuation));
  }

  /**
   * Uses GONE rather than INVISIBLE, so a hidden spinner takes no layout space; each call reads
   * the binding through the delegate.
   */
  public final void setLoadingVisible(final boolean visible) {
    ((FrameProgressBinding) binding.getValue(this, bindingProperties[0])).progressBar
        .setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
