/*
 * Hilt base for MoreFragment: on attach it builds a context wrapper once, then injects once
 * through a component manager created lazily, and it routes getContext, layout inflation and
 * default view-model creation through Hilt. The concrete subclass must be MoreFragment and the
 * component must implement MoreFragmentInjector, or the casts in onAttach throw
 * ClassCastException.
 */
package more.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class MoreFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes one fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before inject, so the fragment is injected once even when both onAttach overloads run.
     */
    public boolean injected = false;

    public FragmentContextWrapper componentContextWrapper;

    /**
     * Holds whether FragmentGetContextFix is disabled; when true, getContext returns the wrapper
     * even while the base context is null.
     */
    public boolean hasContextWrapper;

    public MoreFragmentBase() {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContextWrapper;
        // Once a wrapper exists, attaching to any activity other than the one it wraps throws
        // IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MoreFragmentInjector) generatedComponent()).inject((MoreFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MoreFragmentInjector) generatedComponent()).inject((MoreFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock, so concurrent first calls create only one
        // FragmentComponentManager.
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

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            // Built from the base context on first attach or first getContext, then kept and
            // reused.
            this.componentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless the flag is true.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    public MoreFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
