/*
 * Builds the More tab from fragment_more and connects it to three view models. MoreViewModel lives
 * in this fragment's own store. The two now-playing view models come from the activity's store, so
 * they are shared with any screen that asks that store for them. In onViewCreated the buttons get
 * their listeners, and the UI state LiveData is observed through MoreStateObserver and
 * MoreStateHandler. A Load action is then queued on the view model's events channel from
 * viewModelScope.
 */
package com.jalmeno.mediaclient.presentation.ui.more;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.FragmentViewBindingKt;
import app.binding.FragmentViewBindingProperty;
import util.ShareHelper;
import app.media.intents.NowPlayingVideoViewModel;
import app.media.intents.NowPlayingViewModel;
import app.zenralix.MvpdLogoStore;

import com.jalmeno.mediaclient.R;

import more.ui.MoreFragmentBase;
import more.ui.MoreStateHandler;
import more.ui.MoreStateObserver;
import more.ui.OpenLinkListener;

import ui.binding.FragmentMoreBinding;

/**
 * The More tab: TV-provider sign-in state (provider logo and sign-out, or the sign-in button),
 * the website link and the share action. MoreStateHandler renders the states.
 */
public final class MoreFragment extends MoreFragmentBase {
    /**
     * Property metadata for the binding delegate, and getBinding passes entry 0 on every read.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[] {
            (KProperty<Object>) Reflection.property1(new PropertyReference1Impl(MoreFragment.class, "binding",
                    "getBinding()Lui/binding/FragmentMoreBinding;", 0))
    };

    /**
     * This delegate builds FragmentMoreBinding from the fragment's view with its bind function,
     * and callers read it through getBinding rather than directly.
     */
    public final FragmentViewBindingProperty<FragmentMoreBinding> binding =
            FragmentViewBindingKt.viewBinding(this, FragmentMoreBinding::bind);

    /** Set by the fragment component (MoreFragmentInjector). */
    public MvpdLogoStore identityProvider;

    /**
     * ViewModelLazy creates the view model on the first getValue and returns the store's instance
     * after that. Because it uses the fragment's store, the view model lives as long as this
     * fragment.
     */
    public final ViewModelLazy moreViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MoreViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    /** The activity's audio now-playing view model. */
    public final ViewModelLazy hostViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NowPlayingViewModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    /** The activity's video now-playing view model. */
    public final ViewModelLazy accountViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NowPlayingVideoViewModel.class),
            () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    public MoreFragment() {
        super(R.layout.fragment_more);
    }

    public final FragmentMoreBinding getBinding() {
        return binding.getValue(this, bindingProperties[0]);
    }

    /**
     * Both parts change together. True shows the progress bar and disables actionButton, while
     * false hides the bar with GONE, which frees its space, and enables the button again.
     */
    public final void setLoading(boolean loading) {
        FragmentMoreBinding binding = getBinding();
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.actionButton.setEnabled(!loading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentMoreBinding binding = getBinding();
        binding.linkButton.setOnClickListener(new OpenLinkListener(this));
        binding.shareButton.setOnClickListener(v -> ShareHelper.share(requireContext(), getString(2131952093), 2131952046)); // app.events.OnShareClickListener's kind 1
        MoreViewModel viewModel = (MoreViewModel) moreViewModel.getValue();
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // and a new view receives the latest state again.
        viewModel.getUiStateLiveData().observe(getViewLifecycleOwner(), new MoreStateObserver(new MoreStateHandler(this)));
        // Checks the sign-in each time the view is made (also on return from the sign-in screens).
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.getEvents().send(MoreAction.Load.INSTANCE, continuation));
    }
}
