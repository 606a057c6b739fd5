/*
 * Fragment base that builds one FragmentComponentManager on demand and performs injection once
 * when attached. Both onAttach overloads first make sure a context wrapper exists. On the first
 * attach only, they fetch the component as a LoginFragmentInjector. getContext and
 * onGetLayoutInflater expose the wrapper in place of the plain fragment context, and the default
 * view-model factory is routed through DefaultViewModelFactories.
 */
package app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.login.LoginFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Creates the component on the first generatedComponent() call and hands out a wrapped context.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs only once even if both are called.
     */
    public boolean injected = false;
    /**
     * Records, when the wrapper is built, whether the getContext fix is disabled. getContext reads
     * it after detach.
     */
    public boolean hasBaseContext;
    /**
     * Created once from the first available context and reused for later attaches.
     */
    public ContextWrapper contextWrapper;

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    public BaseHiltFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper =
                this.contextWrapper;
        // A second attach must come from the same activity the wrapper was built for. Otherwise
        // the state check throws.
        Preconditions.checkState(
                viewComponentManager$FragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        // The wrapper is built before injection so the component sees the wrapped context.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast requires this fragment to be a LoginFragment whose component implements
            // LoginFragmentInjector. Otherwise it throws ClassCastException.
            LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
            LoginFragment loginFragment = (LoginFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
            LoginFragment loginFragment = (LoginFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component's context wrapper instead of the
        // bare fragment context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes a finished instance visible to other
        // threads, and only one FragmentComponentManager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller receives the component of the single shared manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // super.getContext() is used directly because the overridden getContext would return
            // the wrapper itself.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, this returns null. When the flag is
        // true, the wrapper is returned instead.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
