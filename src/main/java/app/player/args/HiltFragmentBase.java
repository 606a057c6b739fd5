/*
 * Hilt base for PlayerTvFragment. Both onAttach overloads build the context wrapper through
 * injectComponent, then call injectFragment on the lazily created component, guarded by the
 * injected flag. getContext, the layout inflater and the default ViewModel factory all go through
 * Hilt's wrappers. Injection casts this to PlayerTvFragment, so any other subclass fails at
 * attach.
 */
package app.player.args;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class
HiltFragmentBase
  extends Fragment
  implements
	dagger.hilt.internal.GeneratedComponentManager<Object>
{
	/** Component manager of this fragment, created lazily under {@link #componentLock}. */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

	/** Wrapper of the fragment's context that is handed out by {@link #getContext()}. */
	public ViewComponentManager.FragmentContextWrapper componentContext;

	/**
	 * True when Hilt's fragment getContext fix is disabled. getContext then keeps returning the
	 * wrapper after the base context has become null.
	 */
	public boolean contextInjected;

	public final Object componentLock = new Object();

	/**
	 * Makes injectFragment run only once, even if attach runs again or through both overloads.
	 */
	public boolean injected = false;

	public
	HiltFragmentBase() {}

	public
	HiltFragmentBase( int contentLayoutId )
	{
		super( contentLayoutId );
	}

	@Override
	public final void
	  onAttach( Activity activity )
	{
		super.onAttach( activity );
		ViewComponentManager.FragmentContextWrapper fragmentContext = componentContext;
		// The wrapper from the first attach is kept. Attaching again to a different activity
		// therefore fails this check instead of reusing a wrapper of the old activity.
		Preconditions.checkState( fragmentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity( fragmentContext ) == activity,
		       "onAttach called multiple times with different Context! "
		       + "Hilt Fragments should not be retained." );
		injectComponent();
		if( !injected )
		{
			injected = true;
			((FragmentInjector) generatedComponent()).injectFragment( (PlayerTvFragment) this );
		}
	}

	@Override
	public final void
	  onAttach( Context context )
	{
		super.onAttach( context );
		injectComponent();
		if( !injected )
		{
			injected = true;
			((FragmentInjector) generatedComponent()).injectFragment( (PlayerTvFragment) this );
		}
	}

	/* Clones the inflater into a context wrapper bound to this fragment. */
	@Override
	public final LayoutInflater
	  onGetLayoutInflater( Bundle savedInstanceState )
	{
		LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );
		return inflater.cloneInContext( dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper( inflater, this ) );
	}

	@Override
	public final Object
	  generatedComponent()
	{
		// Double-checked locking. The volatile read skips the lock once the manager exists, and
		// the second check under the lock stops two threads from each creating a manager.
		if( componentManager == null )
		{
			synchronized( componentLock )
			{
				if( componentManager == null )
				{
					componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager( this );
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory
	  getDefaultViewModelProviderFactory()
	{
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
	}

	public final void
	  injectComponent()
	{
		// The wrapper is built only once, on the context present at that time; later calls reuse
		// it.
		if( componentContext == null )
		{
			Context fragmentContext = super.getContext();
			componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper( fragmentContext, this );
			contextInjected  = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
		}
	}

	@Override
	public final Context
	  getContext()
	{
		// With no base context and contextInjected false, this returns null as a plain fragment
		// would. Otherwise it creates the wrapper if needed and returns it.
		if( super.getContext() == null && !contextInjected )
		{
			return null;
		}
		injectComponent();
		return componentContext;
	}
}
