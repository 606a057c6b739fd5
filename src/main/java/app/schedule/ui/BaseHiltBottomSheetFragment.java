/*
 * Gives a bottom sheet dialog a lazily built Hilt fragment component and a context that wraps the
 * host context for that component. Both onAttach overloads set up the context wrapper first and
 * then run the one-time inject step, which builds the component through generatedComponent.
 * getContext, onGetLayoutInflater and the default ViewModel factory all go through the same
 * component manager. As a result, views the sheet inflates and view models it creates see the
 * fragment's component. This class does not reset the wrapper, the flag beside it or the injected
 * flag once they are set.
 */
package app.schedule.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.schedules.information.ScheduleInfoDialogFragment;
import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Objects;


/**
 * Base bottom sheet that provides a Hilt component and a component context for
 * {@link ScheduleInfoDialogFragment}.
 */
public abstract class BaseHiltBottomSheetFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
    /**
     * Built on first need by initializeComponentContext. onAttach(Activity) compares the activity
     * found from it with the new one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Comes from the Hilt getContext fix flag. When true, getContext returns the wrapper even
     * while super.getContext() is null.
     */
    public boolean needsContextWrap;

    /**
     * Volatile so the unlocked first null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is still null, so the check passes. A retained fragment
        // reattached to a different activity would keep a wrapper around the old one and fails
        // here.
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Runs once; nothing is injected, the casts only check the component and fragment types.
    private void inject() {
        // Both onAttach overloads call this, so the flag limits the body to one run per instance.
        if (!injected) {
            injected = true;
            FragmentComponent fragmentComponent = ((FragmentComponent) generatedComponent());
            ScheduleInfoDialogFragment fragment = (ScheduleInfoDialogFragment) this;
            Objects.requireNonNull(fragmentComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller, or racing first callers, take the lock,
        // and just one manager is created.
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
        // Hilt's factory wraps the default one, so view models still fall back to the standard
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if super.getContext()
        // changes.
        if (contextWrapper == null) {
            Context context = super.getContext();

            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            needsContextWrap = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so this returns null unless the fix flag is
        // set; in that case it creates or returns the wrapper.
        if (super.getContext() == null && !needsContextWrap) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }
}
