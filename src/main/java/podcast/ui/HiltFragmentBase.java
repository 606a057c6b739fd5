package podcast.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.presentation.ui.listen.podcast.PodcastFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base of {@link PodcastFragment}: wraps the fragment context, creates the fragment
 * component lazily and injects the fragment the first time it is attached.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

	/**
	 * Both constructors leave injection to onAttach, which runs once the fragment has a host.
	 */
	public HiltFragmentBase() {
	}

	public HiltFragmentBase(int value) { super(value); }

	// Component manager, created on first access.
	public volatile FragmentComponentManager componentManager;

	// The lock for the component
	public final Object componentLock = new Object();

	// Context wrapper we supply to sub-classes
	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	public boolean injected = false;
	// Read from the base context when the wrapper is created; lets getContext() hand out the wrapper
	// even after the base context is gone.
	public boolean contextInjected = false;

	/**
	 * Creates the context wrapper around the base context if it does not exist yet.
	 */
	public final void initContextWrapper() {
		// Only the first call builds the wrapper, so contextInjected keeps the value read from the
		// base context at that time.
		if (contextWrapper == null) {
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext() );
		}
	}

	@Override
	@Nullable
	public final Context getContext() {
		// With no base context and the flag unset, no wrapper is created and callers get null.
		if (super.getContext() == null && !contextInjected ) { return null; }

		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public final void onAttach(@NonNull Activity activity) {
		super.onAttach(activity);

		// A fragment that already has a wrapper must not be attached to another activity.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");

		initContextWrapper();

		// Both onAttach overloads set the flag before injecting, so a later attach through either
		// overload never injects a second time.
		if (!injected) {
			injected = true;
			// The component from generatedComponent() must implement PodcastFragmentInjector and this must be a
			// PodcastFragment, or these casts throw ClassCastException.
			PodcastFragmentInjector injector =  ((PodcastFragmentInjector) generatedComponent());
			PodcastFragment f = (PodcastFragment)this;
			injector.inject(f);
		}
	}

	@Override
	public final void onAttach(@NonNull Context context) {
		super.onAttach(context);

		initContextWrapper();
		if (!injected) {
			injected = true;

			PodcastFragmentInjector injector =  ((PodcastFragmentInjector) generatedComponent());
			PodcastFragment f = (PodcastFragment)this;
			injector.inject(f);
		}
	}



	@Override
	@NonNull
	public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Each inflater gets its own wrapper around the inflater rather than the shared
		// contextWrapper.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	@NonNull
	public final Object generatedComponent() {
		// Double-checked locking: the field is volatile, so a thread that sees it non-null sees a
		// fully built manager, and the lock makes sure only one manager is ever created.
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
	@NonNull
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
