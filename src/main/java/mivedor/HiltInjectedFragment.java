/*
 * Base fragment that connects to Hilt. It lazily creates one component manager and wraps its
 * context so injected views and inflaters see the fragment's component. It then asks that
 * component to bind the fragment once. Both onAttach overloads run the same steps: wrap the
 * context, then bind the fragment if the injected flag is still false. getContext and
 * onGetLayoutInflater hand out wrapped objects instead of the plain base context.
 */
package mivedor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {

    public FragmentContextWrapper contextWrapper;

    public boolean disableGetContext;
    /**
     * Volatile so that the unsynchronized first check in generatedComponent sees a fully built
     * manager created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectedFragment() {
    }

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            // The flag is set before bindFragment runs, so a second attach, even through the other
            // overload, skips binding. The cast means only a DownloadsFragment can attach without
            // a ClassCastException.
            injected = true;
            ((FragmentCallback) generatedComponent()).bindFragment((DownloadsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context lets views inflated for this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the base context once so injected views see the fragment's component
    public final void inject() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // disableGetContext is computed once, alongside the wrapper. getContext() uses it when the base
            // context is null.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;

        // A second attach passes only with the same activity the existing wrapper was built from;
        // the first attach has no wrapper yet and always passes.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();

        if (false == this.injected) {
            this.injected = true;
            ((FragmentCallback) this.generatedComponent()).bindFragment((DownloadsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null, null is returned unless disableGetContext is set; in that
        // case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }

        this.inject();
        return this.contextWrapper;
    }
}
