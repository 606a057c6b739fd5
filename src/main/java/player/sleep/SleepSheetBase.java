/*
 * Hilt base for PlayerSleepDialogFragment as a bottom sheet: attach creates the context wrapper
 * once, then injects once through a component manager built lazily under a lock. getContext,
 * layout inflation and default view-model creation go through Hilt. The concrete subclass must be
 * PlayerSleepDialogFragment and the component must implement SleepSheetInjector, or the casts in
 * onAttach throw ClassCastException.
 */
package player.sleep;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.core.presentation.ui.player.audio.sleep.PlayerSleepDialogFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SleepSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile and set inside componentLock, so generatedComponent's double check creates one
     * manager even under concurrent first calls.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set before inject, so either onAttach overload injects at most once per instance.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

    /**
     * Stores whether FragmentGetContextFix is disabled; when true, getContext hands out the
     * wrapper even with no base context.
     */
    public boolean hasContextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContextWrapper;
        // A second attach must be to the activity the wrapper was built from; otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SleepSheetInjector) generatedComponent()).inject((PlayerSleepDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SleepSheetInjector) generatedComponent()).inject((PlayerSleepDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment instead of the host's.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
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
        // The superclass factory is the delegate of Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContextWrapper == null) {
            // Created once from the base context at first attach or first getContext, then reused.
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and the flag is false.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

}
