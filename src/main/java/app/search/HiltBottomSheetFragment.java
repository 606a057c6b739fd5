/*
 * Base class that connects the search bottom sheet to Hilt. On attach it wraps the fragment's
 * context in a Hilt context wrapper and marks injection as done once; the layout inflater and
 * getContext both hand out that wrapper. The fragment component is created lazily and once, under
 * a lock, and the default ViewModel factory is routed through Hilt so that injected ViewModels can
 * be obtained.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.login.search.SearchMvpdDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base of SearchMvpdDialogFragment: wraps the context and provides the fragment component.
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Set from the Hilt flag when the wrapper is made; it decides whether getContext still returns
     * the wrapper once the fragment has no base context.
     */
    public boolean contextInjected;
    /**
     * Ensures the injection step in either onAttach overload runs only once per instance.
     */
    public boolean injectionDone = false;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.hiltContext;
        // A retained fragment that is attached again to another activity would keep a wrapper
        // around the old one, so that case fails here with the stated message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injectionDone) {
            this.injectionDone = true;
            GeneratedInjector generatedInjector = (GeneratedInjector) generatedComponent();
            SearchMvpdDialogFragment fragment = (SearchMvpdDialogFragment) this;
            // nothing is injected into the fragment, only the injector is checked
            generatedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injectionDone) {
            this.injectionDone = true;
            GeneratedInjector generatedInjector = (GeneratedInjector) generatedComponent();
            SearchMvpdDialogFragment fragment = (SearchMvpdDialogFragment) this;
            generatedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the Hilt wrapper makes views inflated by this fragment see the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // The wrapper is built only once; later calls keep the first one even when the base
        // context changes.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the fix flag is not disabled, there is no base
        // context and null is returned rather than a stale wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.hiltContext;
    }
}
