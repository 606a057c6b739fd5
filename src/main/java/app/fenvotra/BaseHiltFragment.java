/*
 * Hilt fragment base that creates its dependency component lazily and wraps the fragment's context
 * and inflater so they resolve through that component. Fields are injected once, on the first
 * attach. generatedComponent creates the component manager under double-checked locking.
 * injectIfNeeded builds the wrapped context once, and getContext returns that wrapper rather than
 * the host context.
 */
package app.fenvotra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Hilt base for FenvoTraFragment only: injection casts `this` to FenvoTraFragment, so any other
 * subclass fails with ClassCastException on first attach.
 */
public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * Declared volatile so the unsynchronized null check in generatedComponent sees a manager that
	 * another thread has fully published.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Set before inject runs, so when both onAttach overloads run for one attach, the second one
	 * skips injection.
	 */
	public boolean injected = false;

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		Context context = this.componentContext;
		// Rejects a re-attach to a different activity, because the component wrapper stays bound
		// to the first one.
		Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
				);

		injectIfNeeded();
		if (!injected) {
			injected = true;
			((FenvoTraInjector) generatedComponent()).inject((FenvoTraFragment) this);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		injectIfNeeded();
		if (!injected) {
			injected = true;
			((FenvoTraInjector) generatedComponent()).inject((FenvoTraFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

		// Views inflated with this fragment's inflater get the Hilt context wrapper, so they can
		// be injected from the fragment component.
		return localInflater.cloneInContext(
				dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this)
		);
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public FragmentContextWrapper componentContext;
	public boolean hasParentContext;

	public final void injectIfNeeded() {
		if (componentContext == null) {
			Context parentContext = super.getContext();
			componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
			// The flag read here lets getContext keep returning the wrapper after the fragment
			// detaches.
			hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null while detached, as Fragment.getContext does, unless that flag is set.
		if (super.getContext() == null && !hasParentContext) {
			return null;
		}
		injectIfNeeded();
		return componentContext;
	}

	public BaseHiltFragment() {
		super();
	}

	public BaseHiltFragment(int contentLayoutId) {
		super(contentLayoutId);
	}
}
