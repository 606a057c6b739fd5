package mivedor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.W_2;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.downloads.DownloadsFragment;
import com.google.android.gms.internal.measurement.B_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Base for DownloadsFragment. It builds its component lazily and binds the fragment into it once
 * on attach. The cast to DownloadsFragment only holds for that subclass.
 */
public abstract class HiltInjectedFragment extends Fragment implements x9.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectedFragment() {
    }

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object g() {
        // Double-checked creation. componentManager is volatile so other threads see a fully built
        // manager, and the lock ensures only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.e_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final void L(Context context) {
        super.L(context);
        inject();
        // injected makes binding happen once, even though both attach paths run this check.
        if (!injected) {
            injected = true;
            ((FragmentCallback) g()).bindFragment((DownloadsFragment) this);
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Clones the inflater around a fragment context wrapper so views inflated for this
        // fragment see the wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    // Wraps the base context once so injected views see the fragment's component
    public final void inject() {
        if (this.contextWrapper == null) {
            Context context = super.w();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // disableGetContext is computed once, alongside the wrapper. w() uses it when the base
            // context is null.
            this.disableGetContext = s9.a_2.a(super.w());
        }
    }

    @Override
    public final W_2.b_2 i() {
        return u9.a_2.a(this, super.i());
    }

    @Override
    public final void K(Activity activity) {
        this.T = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;

        // Passes only when no wrapper exists yet or the existing wrapper's base is this same
        // activity. Otherwise it fails with the given message.
        B_2.a(this.contextWrapper == null || dagger.hilt.android.internal.managers.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();

        if (false == this.injected) {
            this.injected = true;
            ((FragmentCallback) this.g()).bindFragment((DownloadsFragment) this);
        }
    }

    @Override
    public final Context w() {
        // With no base context this returns null unless disableGetContext is set. Otherwise it
        // returns the wrapper, creating it on first use.
        if (super.w() == null && !this.disableGetContext) {
            return null;
        }

        this.inject();
        return this.contextWrapper;
    }
}
