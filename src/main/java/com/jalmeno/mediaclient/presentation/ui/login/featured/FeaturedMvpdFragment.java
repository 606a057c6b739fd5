/*
 * Lists featured MVPD entries in a three-column grid and turns a tapped entry into a selection
 * action on FeaturedMvpdViewModel. The constructor builds the view model lazily: FragmentProvider,
 * wrapped by OwnerProvider inside an unsynchronized lazy, makes this fragment the store owner, and
 * that one lazy feeds the store, creation extras and factory lambdas. onViewCreated wires the
 * header, grid, buttons, state observer and the "login_result" result listener, then asks for a
 * load unless the list is already loaded. updateVisibility and prepareList are helpers for code
 * reacting to state, and bind receives the tapped entry.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ui.binding.MvpdBinding;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;
import app.zenralix.MvpdLogoStore;
import app.model.MvpdEntity;
import app.torrevan.HiltFeaturedMvpdFragmentBase;
import app.torrevan.MvpdAdapter;
import app.torrevan.MvpdClickListener;
import app.torrevan.MvpdNavigateClickListener;
import app.torrevan.MvpdTransition;
import app.torrevan.BundleResultListener;
import recycler.RecyclerSetup;
import app.ui.FragmentEventObserver;
import app.ui.FragmentFactory;
import app.ui.ObserverAdapter;
import ui.adapter.ModelBinder;
import images.ImageLoader;
import androidx.viewbinding.ViewBinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FeaturedMvpdFragment extends HiltFeaturedMvpdFragmentBase implements ModelBinder {
	public static final KProperty<Object>[] delegatedProperties;
	public ImageLoader imageLoader;
	public MvpdLogoStore identityProvider;
	/**
	 * Holds the last entry passed to bind. It is set even when no select action is sent.
	 */
	public MvpdEntity selectedMvpd;
	public final FragmentViewBindingProperty binding = FragmentViewBindingKt.viewBinding(this, MvpdViewBinder.INSTANCE);
	public final ViewModelLazy viewModel;
	public final Lazy adapter;

	static {
		PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FeaturedMvpdFragment.class, "binding",
				"getBinding()Lcom/jalmeno/mediaclient/databinding/FragmentLoginMvpdBinding;", 0);
		Reflection.property1(bindingProperty);
		delegatedProperties = new KProperty[]{bindingProperty};
	}
	
	public final MvpdBinding getBinding() {
		ViewBinding bindingValue = this.binding.getValue(this, delegatedProperties[0]);
		Intrinsics.checkNotNullExpressionValue(bindingValue, "getValue(...)");
		return (MvpdBinding)bindingValue;
	}
	
	public FeaturedMvpdFragment() {
		super(2131558489);
		final FragmentProvider ownerProvider = new FragmentProvider(this);
		// NONE mode skips locking. The owner is computed on first read and then reused by every
		// provider below.
		final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProvider));
		this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeaturedMvpdViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new Function0() {
			// Prefers the owner's default factory and falls back to the fragment's.
			public final ViewModelProvider.Factory invoke() {
				ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
				ViewModelProvider.Factory factory;
				if (factoryOwner != null) {
					factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				// The owner lazy resolves to this fragment, so this fallback is reached only when
				// that fragment's own default factory came back null.
				factory = FeaturedMvpdFragment.this.getDefaultViewModelProviderFactory();
				return factory;
			}
        });
		// The adapter is created on its first getValue, in onViewCreated.
		this.adapter = LazyKt.lazy(new FragmentFactory(1, this));
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		this.getBinding();

		this.getBinding().backButton.setOnClickListener(new MvpdNavigateClickListener(this));
		
		MvpdBinding headerBinding = this.getBinding();
		
		Resources resources = this.getResources();
		// Read once per view creation and handed, with the header binding, to the app bar's offset
		// listener.
		final float dimension = resources.getDimension(2131165787);
		headerBinding.appBarLayout.addOnOffsetChangedListener(new MvpdTransition(this, headerBinding, dimension));
		
		RecyclerView recyclerView = this.getBinding().recyclerView;
		
		recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
		RecyclerSetup.setup(recyclerView, 2131165785, 3);
		recyclerView.setAdapter((MvpdAdapter)this.adapter.getValue());
		this.getBinding().button.setOnClickListener(new MvpdClickListener(this, 0));
		
		ViewModelLazy viewModelLazy = this.viewModel;
		LiveData state = ((FeaturedMvpdViewModel)viewModelLazy.getValue()).state;
		LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
		FragmentEventObserver eventObserver = new FragmentEventObserver(2, this);
		// Observed with the view lifecycle owner, so delivery stops when the view is destroyed
		// even if the fragment lives on, and each new view registers afresh.
		state.observe(lifecycleOwner, new ObserverAdapter(2, eventObserver));
		FragmentKt.setFragmentResultListener(this, "login_result", new BundleResultListener(0, this));
		FeaturedMvpdViewModel viewModel = (FeaturedMvpdViewModel)viewModelLazy.getValue();
		// A recreated view finds LoadedState still held by the view model and skips reloading. Any
		// other state, ErrorState included, sends a LoadAction.
		if (!(viewModel.state.getValue() instanceof MvpdState.LoadedState)) {
			viewModel.send(MvpdAction.LoadAction.INSTANCE);
		}
	}
	
	public final void updateVisibility(boolean isLoading) {
		MvpdBinding mvpdBinding = this.getBinding();
		
		// Visible (0) while loading, gone (8) otherwise.
		mvpdBinding.progressBar.setVisibility(!isLoading ? 8 : 0);

        // Invisible (4) only while loading with an empty adapter. For example, 0 entries while
        // loading gives 4, but 12 entries while loading gives 0, so an existing list stays on
        // screen during a reload.
        mvpdBinding.recyclerView.setVisibility(((MvpdAdapter)this.adapter.getValue()).mvpds.size() == 0 && isLoading ? 4 : 0);
    }

	/**
	 * Called before a loaded list replaces the grid's items: a fresh list starts at its first row.
	 */
	public final void prepareList() {
		this.getBinding().recyclerView.scrollToPosition(0);
	}

	@Override
	public final void bind(Object model) {
		MvpdEntity mvpd = (MvpdEntity)model;
		Intrinsics.checkNotNullParameter(mvpd, "model");
		
		FeaturedMvpdViewModel viewModel = (FeaturedMvpdViewModel)this.viewModel.getValue();
		this.selectedMvpd = mvpd;
		// The selection is recorded first, but no action goes out while the state is IdleState.
		// For example, a tap in LoadedState sends SelectMvpdAction with the entry's id.
		if (!(viewModel.state.getValue() instanceof MvpdState.IdleState)) {
			viewModel.send(new MvpdAction.SelectMvpdAction(mvpd.id));
		}
	}
}
