/*
 * Supplies Hilt dependency injection for the podcast detail fragment: it lazily builds a component
 * manager, injects the fragment once on attach, and wraps the fragment's context and layout
 * inflater in Hilt's context wrapper. Both onAttach overloads go through initContextWrapper and
 * the injected flag. getContext hands out the wrapper rather than the raw host context.
 */
package podcast.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.detail.PodcastDetailFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPodcastDetailFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    public boolean isHiltContext;
    /**
     * Created lazily under componentLock; volatile so the unlocked null check in
     * generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltPodcastDetailFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltPodcastDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the activity the existing wrapper was built for;
        // otherwise checkState throws IllegalStateException.
        boolean sameActivity = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Fragment.onAttach(Context) forwards to onAttach(Activity) when a host activity exists,
        // so both overloads can run on one attach; the flag keeps injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((PodcastDetailInjector) this.generatedComponent()).inject((PodcastDetailFragment) this);
        }

    }

    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PodcastDetailInjector) this.generatedComponent()).inject((PodcastDetailFragment) this);
        }

    }

    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        ViewComponentManager.FragmentContextWrapper contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this);
        // Cloning the inflater with the context wrapper means views inflated through it get that
        // wrapper as their context.
        return layoutInflater.cloneInContext(contextWrapper);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's fragment-level
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // isHiltContext records whether FragmentGetContextFix is disabled for this context;
            // getContext uses it to decide what to return once the platform context is gone.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Nullable
    public final Context getContext() {
        Context contextWrapper;
        // Null comes back only when the platform context is null and isHiltContext is false;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.isHiltContext) {
            contextWrapper = null;
        } else {
            this.initContextWrapper();
            contextWrapper = this.contextWrapper;
        }

        return contextWrapper;
    }
}
