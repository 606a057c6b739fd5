/*
 * Base fragment that wires in a Hilt component. Attaching creates a context wrapper once and then
 * fetches the generated component once per instance. getContext, the layout inflater and the
 * default view model factory are routed through that wrapper or component. The component manager
 * is built lazily under a lock by the first caller of generatedComponent.
 */
package watch.featured;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.watch.featured.FeaturedDetailFragment;
import dagger.hilt.internal.Preconditions;
import app.search.GeneratedInjector;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseFeaturedDetailFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled; getContext uses it
     * to decide whether a missing base context still yields the wrapper.
     */
    public boolean hasParentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseFeaturedDetailFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach sets mCalled, so the Fragment check that onAttach ran passes.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity; reattaching to a
        // different one throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // The flag makes the component lookup run once per instance, whichever onAttach overload
        // runs and however often it runs.
        if (!this.injected) {
            this.injected = true;
            // The injector has nothing to inject; only the cast and null check remain.
            GeneratedInjector injector = (GeneratedInjector) this.generatedComponent();
            FeaturedDetailFragment fragment = (FeaturedDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector) this.generatedComponent();
            FeaturedDetailFragment fragment = (FeaturedDetailFragment) this;
            injector.getClass();
        }
    }

    public final void inject() {
        // The wrapper is built once from the base context; later calls keep it even if the base
        // context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public BaseFeaturedDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.inject();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper gives views inflated through it the component-aware
        // context.
        return inflater.cloneInContext((Context) (FragmentComponentManager.createContextWrapper(inflater, this)));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each building one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
