/*
 * A bottom-sheet dialog with a search field, clear and filter buttons, a progress bar and a result
 * list backed by a view model. The constructor only sets up lazies: the view binding, a view model
 * scoped to this fragment through the provider chain, and the result adapter. onCreateView
 * inflates the binding. onViewCreated then wires the views, observes the view model's state for as
 * long as the view lives, and launches a Load intent. When modelListener is invoked with an entry,
 * it closes the dialog and then passes the entry to resultListener if one is set.
 */
package com.jalmeno.mediaclient.presentation.ui.login.search;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.onetrust.otpublishers.headless.UI.fragment.BindingClickDispatcher;
import com.onetrust.otpublishers.headless.UI.fragment.OnClickDispatcher;

import app.main.ui.MainStateConsumer;
import app.main.ui.ObserverAdapter;
import app.model.MvpdEntity;
import app.search.DialogShowListener;
import app.search.HiltBottomSheetFragment;
import app.search.QueryChangeListener;
import app.search.SearchIntentHandler;
import app.search.SearchResultAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.adapter.ModelBinder;
import ui.binding.SearchBinding;
import app.player.LambdaAdapter;
import recycler.RecyclerSetup;

public final class SearchMvpdDialogFragment extends HiltBottomSheetFragment {
    /**
     * Set from outside and may stay null, in which case a chosen entry only closes the dialog.
     */
    public ModelBinder<? super MvpdEntity> resultListener;
    public final Lazy<SearchResultAdapter> adapter;
    /**
     * Holds a Lazy of SearchBinding typed as Object, so every read goes through getBinding, which
     * casts it.
     */
    public final Object binding;
    public final ModelBinder<MvpdEntity> modelListener;
    /**
     * Resolved on first getValue. Its store, creation extras and factory all come from ownerLazy,
     * which resolves to this fragment, so the view model lives in the fragment's own store.
     */
    public final ViewModelLazy viewModel;

    public SearchMvpdDialogFragment() {
        // NONE skips synchronization, so the lazies built with it assume they are only touched
        // from one thread, as fragment callbacks on the main thread are.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Inflates the layout and binds its required child views.
        binding = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                LayoutInflater inflater = getLayoutInflater();
                // Inflated with no parent and without attaching; the root is returned from
                // onCreateView instead.
                View view = inflater.inflate(2131558468, null, false);
                // missingId is updated before each lookup, so when a lookup fails it still holds
                // the ID of the first missing view for the error message below.
                int missingId = 2131362198;
                TextInputEditText searchField = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362198);
                if (searchField != null) {
                    missingId = 2131362430;
                    AppCompatImageView clearButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362430);
                    if (clearButton != null) {
                        missingId = 2131362431;
                        AppCompatImageView filterButton = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362431);
                        if (filterButton != null) {
                            missingId = 2131362454;
                            // This view, and the text view checked a few lines below, must exist
                            // but are not kept in the binding.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362454) != null) {
                                missingId = 2131362455;
                                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362455);
                                if (layout != null) {
                                    missingId = 2131362494;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362494) != null) {
                                        missingId = 2131362699;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362699);
                                        if (progressBar != null) {
                                            missingId = 2131362768;
                                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362768);
                                            if (recycler != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top element must be one.
                                                return new SearchBinding((ConstraintLayout) view, searchField, clearButton,
                                                        filterButton, layout, progressBar, recycler);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only reached when a lookup returned null; the resource name makes the error
                // point to the exact missing view.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
        // The provider chain ends at this fragment, so the view model below is scoped to this
        // dialog rather than to its activity or a parent fragment.
        SearchMvpdDialogFragment$FragmentProvider fragmentProvider = new SearchMvpdDialogFragment$FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(mode, new SearchMvpdDialogFragment$StoreOwnerProvider(fragmentProvider));
        // Prefers the owner's default factory and falls back to the fragment's own. Because
        // ownerLazy resolves to this fragment, both branches yield this fragment's default
        // factory.
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            public DefaultFactoryProvider() {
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
                factory = SearchMvpdDialogFragment.this.getDefaultViewModelProviderFactory();
                return factory;
            }
        }
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SearchMvpdViewModel.class),
                new SearchMvpdDialogFragment$ViewModelStoreProvider(ownerLazy),
                new SearchMvpdDialogFragment$CreationExtrasProvider(ownerLazy),
                new DefaultFactoryProvider());
        // The adapter is created lazily from a factory given this fragment, so it is first built
        // when onViewCreated sets it on the list.
        LambdaAdapter adapterFactory = new LambdaAdapter(this, 1);
        adapter = LazyKt.lazy(adapterFactory);
        // Dismissing comes before forwarding, so the listener runs after the dialog has started
        // closing; a null resultListener means a pick just closes the dialog.
        modelListener = model -> {
            dismiss();
            if (resultListener != null)
                resultListener.bind(model);
        };
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Reading the binding here triggers inflation on first use. Later calls return the same
        // root because the Lazy keeps its value for the fragment's lifetime.
        ConstraintLayout root = getBinding().rootView;
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Forces the binding to exist before the views below are wired; onCreateView has normally
        // resolved it already.
        getBinding();
        getBinding().filterButton.setOnClickListener(new OnClickDispatcher(this, 1));
        final RecyclerView recycler = getBinding().recycler;
        recycler.setAdapter(adapter.getValue());
        RecyclerSetup.setup(recycler, 2131230816, 1, EmptyList.INSTANCE);
        SearchBinding binding = getBinding();
        final TextView searchField = binding.searchField;
        // Runs after every edit of the search field and is given both the binding and this
        // fragment.
        final QueryChangeListener queryChangeListener = new QueryChangeListener(binding, this);
        TextViewKt.doAfterTextChanged(searchField, queryChangeListener);
        View clearButton = binding.clearButton;
        // Gives the icon-only clear button a spoken label for accessibility services.
        clearButton.setContentDescription(getString(2131952043));
        clearButton.setOnClickListener(new BindingClickDispatcher(binding, 1));
        // The view model's state flow is turned into LiveData and observed with the view's
        // lifecycle owner, so updates stop once the dialog's view is destroyed.
        final LiveData stateData = FlowLiveDataConversions.asLiveData(((SearchMvpdViewModel) viewModel.getValue()).getState());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MainStateConsumer mainStateConsumer = new MainStateConsumer(this, 1);
        stateData.observe(viewLifecycleOwner, new ObserverAdapter(1, mainStateConsumer));
        // This local name shadows the field: it is the resolved view model, not the Lazy.
        SearchMvpdViewModel viewModel = (SearchMvpdViewModel) this.viewModel.getValue();
        SearchIntent.Load intent = SearchIntent.Load.INSTANCE;
        // Handles the initial load intent in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new SearchIntentHandler(viewModel, intent, null));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // requireContext throws if the fragment is not attached; the fragment's theme styles the
        // sheet.
        SearchMvpdDialogFragment$DismissibleDialog dismissibleDialog =
                new SearchMvpdDialogFragment$DismissibleDialog(requireContext(), getTheme());
        // DialogShowListener receives this fragment and runs when the dialog is shown.
        dismissibleDialog.setOnShowListener(new DialogShowListener(this));
        return dismissibleDialog;
    }

    /**
     * The first call inflates the layout through the constructor's lazy; a missing child view then
     * throws NullPointerException naming that view.
     */
    public final SearchBinding getBinding() {
        Object value = ((Lazy) binding).getValue();
        return (SearchBinding) value;
    }

    public final void setLoading(final boolean loading) {
        // Passing true shows the progress bar and disables the search field. Passing false hides
        // the bar with GONE so it takes no space, and re-enables the field.
        getBinding().progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        getBinding().searchField.setEnabled(!loading);
    }
}
