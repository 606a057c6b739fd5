package more.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.more.MoreFragment;
import com.google.android.gms.internal.measurement.B_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base for MoreFragment that sets up its component, context wrapper and injection. onAttach casts
 * this to MoreFragment, so no other subclass may use it.
 */
public abstract class MoreFragmentBase extends Fragment implements x9.b_2 {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;

    public boolean hasContextWrapper;

    public MoreFragmentBase() {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.componentContextWrapper;
        // On reattach, an existing wrapper must point at the same activity.
        B_2.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Guards against injecting twice when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((MoreFragmentInjector) g()).inject((MoreFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MoreFragmentInjector) g()).inject((MoreFragment) this);
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Inflated views receive the wrapper context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object g() {
        // Volatile field plus lock keeps this to one manager across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return u9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Lazily made once. hasContextWrapper is fixed at the same time.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.hasContextWrapper = s9.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no framework context and the flag is false. Otherwise the cached
        // wrapper is returned.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    public MoreFragmentBase(int contentLayoutId) {
        // The layout id goes to Fragment, which inflates it as the view.
        super(contentLayoutId);
    }
}
