package app.fenvotra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.W_2;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.vod.FenvoTraFragment;
import com.google.android.gms.internal.measurement.B_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Hilt base for FenvoTraFragment only: injection casts `this` to FenvoTraFragment, so any other
 * subclass fails with ClassCastException on first attach.
 */
public abstract class BaseHiltFragment extends Fragment implements x9.b_2 {
	public volatile dagger.hilt.android.internal.managers.e_2 componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		Context context = this.componentContext;
		// A second attach to a different activity than the one the existing wrapper resolves to
		// fails here, because the cached componentContext would still point at the old one.
		B_2.a(context == null || dagger.hilt.android.internal.managers.e_2.b(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
				);

		injectIfNeeded();
		// The `injected` flag keeps inject to once per instance, even when both onAttach overloads
		// run for the same attach.
		if (!injected) {
			injected = true;
			((FenvoTraInjector) g()).inject((FenvoTraFragment) this);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		injectIfNeeded();
		if (!injected) {
			injected = true;
			((FenvoTraInjector) g()).inject((FenvoTraFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

		// Views inflated by this fragment get the component wrapper as their context, not the raw
		// activity.
		return localInflater.cloneInContext(
				new ViewComponentManager$FragmentContextWrapper(localInflater, this)
		);
	}

	@Override
	public final Object g() {
		// Double-checked locking. The volatile field makes the manager built under the lock
		// visible to other threads, so only one manager is ever created.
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
	public final W_2.b_2 getDefaultViewModelProviderFactory() {
		return u9.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}

	public ViewComponentManager$FragmentContextWrapper componentContext;
	public boolean hasParentContext;

	public final void injectIfNeeded() {
		if (componentContext == null) {
			Context parentContext = super.getContext();
			componentContext = new ViewComponentManager$FragmentContextWrapper(parentContext, this);
			hasParentContext = s9.a_2.a(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null while detached, unless the flag recorded when the wrapper was built is set.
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
