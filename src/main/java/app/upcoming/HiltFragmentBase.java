package app.upcoming;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.watch.upcoming.UpcomingLiveFragment;
import dagger.hilt.internal.Preconditions;
import app.search.GeneratedInjector;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment base that sets up the hilt / dagger component
 * and the wrapped context.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    // region <Object>

    /**
     * Creates an empty fragment.
     */
    public HiltFragmentBase() {
        super();
    }

    /**
     * Creates a fragment with the given content layout.
     */
    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // endregion

    // region <Fragment Lifecycle>

    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach sets mCalled, which the fragment manager checks after the callback.
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // fragment is re-attached to the same activity. A fragment carried over to a new activity
        // fails it.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before the flag check, so it exists even after injection has
        // already run.
        inject();
        // The flag limits the component lookup to one run, because both onAttach overloads can run
        // for the same attach.
        if (!injected) {
            injected = true;
            GeneratedInjector injector = (GeneratedInjector)generatedComponent();
            UpcomingLiveFragment fragment = (UpcomingLiveFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            GeneratedInjector injector = (GeneratedInjector)generatedComponent();
            UpcomingLiveFragment fragment = (UpcomingLiveFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that wraps the fragment, so lookups made
        // from a view can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // endregion

    // region <Hilt Injection>

    /** Returns the generated component, creating the component manager on first use. **/
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the second check stops two threads from each creating one.
        if (componentManager == null) {
            final Object componentLock = this.componentLock;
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
        // The wrapper is created once. Later calls keep it even if the base context changes.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // This is recorded while the base context is still present, so getContext() can keep
            // returning the wrapper after the base context is gone.
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Lazily created component manager for injection. **/
    public volatile FragmentComponentManager componentManager;

    /** Lock guarding creation of the component manager. **/
    public final Object componentLock = new Object();

    /** if the fragment is already injected. **/
    public boolean injected = false;

    /** The wrapped context. **/
    public ContextWrapper contextWrapper;

    /** When set, getContext() still returns the wrapper while the base context is null. **/
    public boolean contextCreated;

    // endregion

    // region <Context>

    /**
     * Returns the wrapped context, or null while the base context is missing
     * and the wrapper should not be handed out.
     */
    @Override
    public final Context getContext() {
        // Before attach, or after detach when contextCreated is false, this returns null rather
        // than wrapping a null context.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    // endregion

}
