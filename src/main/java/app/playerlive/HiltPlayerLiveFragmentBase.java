/*
 * Hilt base for PlayerLiveFragment that wraps the fragment's context, creates the dependency
 * component on demand and injects the fragment's members on attach. Attach builds the context
 * wrapper through inject(), then casts generatedComponent() to PlayerLiveInjector. getContext and
 * the layout inflater both hand out the wrapper, so callers and inflated views see the
 * component-aware context.
 */
package app.playerlive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.live.PlayerLiveFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPlayerLiveFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    // Context handed out to the fragment once it is attached.
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent never publishes a half-built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards member injection: Fragment.onAttach(Context) also calls onAttach(Activity) when the
     * host is an activity, so both overloads run, and without this flag inject would run twice.
     */
    public boolean injected = false;

    public boolean injectedFromParent;

    public HiltPlayerLiveFragmentBase() {
        super();
    }

    public HiltPlayerLiveFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fWrapper = this.fragmentContextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, for
        // example when a retained fragment is attached to a new activity.
        Preconditions.checkState(fWrapper == null || FragmentComponentManager.findActivity(fWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            ((PlayerLiveInjector) this.generatedComponent()).inject((PlayerLiveFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((PlayerLiveInjector) this.generatedComponent()).inject((PlayerLiveFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in a Hilt context wrapper lets views inflated for this fragment
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Stored once with the wrapper; getContext uses it to decide whether to return the
            // wrapper even while the fragment has no context of its own.
            injectedFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, so this returns null unless the flag set by
        // inject() is true; otherwise inject() ensures the wrapper exists and that wrapper is
        // returned.
        if (super.getContext() == null && !injectedFromParent) {
            return null;
        }
        inject();
        return fragmentContextWrapper;
    }
}
