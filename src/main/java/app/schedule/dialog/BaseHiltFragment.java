/*
 * Fragment base that hooks itself into a Hilt-style component. Either onAttach overload first
 * builds a wrapped context, then casts the lazily created component to FragmentInjector and
 * injects, but only on the first attach; that cast call requires the concrete instance to be a
 * SchedulesFragment. getContext returns the same wrapped context. The layout inflater is cloned
 * onto a fragment-bound wrapper, and the view model factory comes from Hilt's defaults. The
 * injected flag, componentContext and componentManager are shared across these calls.
 * componentContext is built at most once per instance and is never cleared afterwards.
 */
package app.schedule.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.schedules.SchedulesFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set to true before the injection call, so a second attach through either overload does not
     * inject again.
     */
    public boolean injected;
    public boolean usesHiltContext;
    /**
     * Volatile, so the double-checked creation in generatedComponent gives other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();  // Tạo đối tượng khóa riêng biệt
    public ContextWrapper componentContext;

    public BaseHiltFragment() {
        injected = false; // Khởi tạo giá trị mặc định
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false; // Khởi tạo giá trị mặc định
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A non-null wrapper means an earlier attach already built the context. Re-attaching to a
        // different activity fails this check instead of keeping a wrapper bound to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment((SchedulesFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment((SchedulesFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment, not
        // the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so only one manager is created even if
        // several threads call at once.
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

    public final void initComponentContext() {
        // Only the first call that finds no wrapper builds one; every later call leaves the
        // existing wrapper in place.
        if (this.componentContext == null) {
            // Khởi tạo context nếu chưa có
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The stored result is what getContext later uses to decide whether to return null
            // when the fragment has no host context.
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and usesHiltContext is false, so the
        // result is null. Otherwise the wrapper is built on first need and returned, and it is
        // never rebuilt.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }
}
