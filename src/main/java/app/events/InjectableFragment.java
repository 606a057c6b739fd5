/*
 * Lets Hilt inject PlayerPodcastFragment. The component manager is created lazily under a lock,
 * and the fragment's context and layout inflater are wrapped so that Hilt can resolve
 * dependencies. Injection runs once, on the first onAttach. injectIfNeeded builds the wrapped
 * context before it is read, and both onAttach overloads and getContext call it.
 */
package app.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast.PlayerPodcastFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class that injects {@link PlayerPodcastFragment}.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context; injectIfNeeded creates it once and getContext returns it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True when the context-fix flag reports itself disabled; getContext then keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextValid;

    /**
     * Volatile so that the unsynchronised null check in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableFragment() {}

    public InjectableFragment(int contentLayoutId) { super(contentLayoutId); }

    @Override public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach must be to the same activity the existing wrapper was built from; a
        // different activity fails the check.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The flag makes inject run only on the first attach, even though both overloads can be
        // reached.
        if (!injected) {
            injected = true;
            ((PlayerPodcastInjector) generatedComponent()).inject((PlayerPodcastFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((PlayerPodcastInjector) generatedComponent()).inject((PlayerPodcastFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment, so
        // Hilt can inject into them.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public final Context getContext() {
        // Before attach, or after detach while contextValid is false, there is no context to wrap,
        // so null is returned.
        if (super.getContext() == null && !contextValid) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
