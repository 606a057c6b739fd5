/*
 * Base fragment that wires Hilt injection into NetworksFragment. On attach it builds a component
 * context wrapper once. Then, guarded by the injected flag, it asks the lazily created component
 * for a NetworksInjector and injects the fragment. getContext and onGetLayoutInflater hand out
 * that wrapper, and the default view model factory is routed through Hilt's fragment factories.
 * The casts in onAttach require the instance to be a NetworksFragment.
 */
package app.networks.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.networks.NetworksFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once in injectIfNeeded from the base context, and null until the first attach or
     * getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even after the base context becomes null.
     */
    public boolean hasHiltContext;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper lastWrapper = componentContext;
        // Passes when no wrapper exists yet or the wrapper's activity is this one; reattaching to
        // a different activity fails the check.
        boolean b = lastWrapper == null || FragmentComponentManager.findActivity(lastWrapper) == activity;
        Preconditions.checkState(
                b,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
        // Injection runs only on the first attach; later attaches skip it because the flag stays
        // true.
        if (!injected) {
            injected = true;
            ((NetworksInjector) generatedComponent())
                    .inject((NetworksFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((NetworksInjector) generatedComponent())
                    .inject((NetworksFragment) this);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the wrapper, so inflated views resolve the Hilt context instead
        // of the plain one.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets a manager created under the lock be seen
        // by other threads without locking again.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context superContext = super.getContext();

            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                            superContext, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, this returns null unless the flag disabled the context fix.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
