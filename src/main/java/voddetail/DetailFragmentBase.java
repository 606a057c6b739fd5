/*
 * Sets up Hilt for the VOD detail fragment: it wraps the fragment's context, injects dependencies
 * and supplies Hilt-aware view-model and inflater factories. Both onAttach overloads and
 * getContext call inject. inject creates the context wrapper on first use and injects once,
 * guarded by the injected flag. generatedComponent lazily builds the component manager that inject
 * casts to VodDetailInjector. The cast to VodDetailFragment means only that subclass can be
 * injected.
 */
package voddetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.detail.VodDetailInjector;

import com.jalmeno.mediaclient.presentation.ui.watch.vod.detail.VodDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of VodDetailFragment (as BaseFeaturedDetailFragment is for the featured detail): wraps
 * the fragment context, injects the fragment once through VodDetailInjector and hands out the
 * Hilt view-model factory.
 */
public abstract class DetailFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created from the first attached context and then kept, so later attaches reuse it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records whether the getContext fix is disabled; when it is, getContext returns the wrapper
     * even after the host context is gone.
     */
    public boolean hasParentContext;
    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice, since inject runs from onAttach and from every getContext
     * call.
     */
    public boolean injected = false;

    public DetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity fails here, because the kept wrapper still
        // points at the first one; the first attach passes since the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    public final void inject() {
        if (contextWrapper == null) {
            // The wrapper is built from the real attached context, so this line needs onAttach to
            // have run first.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            ((VodDetailInjector) generatedComponent()).inject((VodDetailFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, this returns null without creating
        // anything.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt wrapper as their context, so they can
        // be injected too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the stock factory but lets Hilt provide view models annotated for
        // injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null; once it exists, calls return without
        // synchronizing.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
