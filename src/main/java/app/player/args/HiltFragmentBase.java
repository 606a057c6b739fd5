package app.player.args;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.W_2;

import com.jalmeno.mediaclient.core.presentation.ui.player.video.tv.PlayerTvFragment;
import com.google.android.gms.internal.measurement.B_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Subclasses must be PlayerTvFragment, because injection casts this to it. Injection runs once, on
 * whichever attach callback comes first.
 */
public abstract class
HiltFragmentBase
  extends Fragment
  implements
	x9.b_2
{
	/** Component manager of this fragment, created lazily under {@link #componentLock}. */
	public volatile dagger.hilt.android.internal.managers.e_2 componentManager;

	/** Wrapper of the fragment's context that is handed out by {@link #w()}. */
	public ViewComponentManager.FragmentContextWrapper componentContext;

	/**
	 * When true, w() still returns the wrapper after the raw context is gone.
	 */
	public boolean contextInjected;

	public final Object componentLock = new Object();

	/**
	 * Set before injecting, so the two attach callbacks never inject twice.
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
	  K( Activity activity )
	{
		T = true;
		ViewComponentManager.FragmentContextWrapper fragmentContext = componentContext;
		// Fails on a second attach to a different activity, since the wrapper built on the first
		// attach stays in use.
		B_2.a( fragmentContext == null || dagger.hilt.android.internal.managers.e_2.b( fragmentContext ) == activity,
		       "onAttach called multiple times with different Context! "
		       + "Hilt Fragments should not be retained." );
		injectComponent();
		if( !injected )
		{
			injected = true;
			((FragmentInjector) g()).injectFragment( (PlayerTvFragment) this );
		}
	}

	@Override
	public final void
	  L( Context context )
	{
		super.L( context );
		injectComponent();
		if( !injected )
		{
			injected = true;
			((FragmentInjector) g()).injectFragment( (PlayerTvFragment) this );
		}
	}

	/* Clones the inflater into a context wrapper bound to this fragment. */
	@Override
	public final LayoutInflater
	  R( Bundle savedInstanceState )
	{
		LayoutInflater inflater = super.R( savedInstanceState );
		return inflater.cloneInContext( new ViewComponentManager.FragmentContextWrapper( inflater, this ) );
	}

	@Override
	public final Object
	  g()
	{
		// Double-checked locking. The volatile field makes the finished manager visible to other
		// threads.
		if( componentManager == null )
		{
			synchronized( componentLock )
			{
				if( componentManager == null )
				{
					componentManager = new dagger.hilt.android.internal.managers.e_2( this );
				}
			}
		}
		return componentManager.g();
	}

	@Override
	public final W_2.b_2
	  i()
	{
		return u9.a_2.a( this, super.i() );
	}

	public final void
	  injectComponent()
	{
		// Built only once, so later calls keep the first context.
		if( componentContext == null )
		{
			Context fragmentContext = super.w();
			componentContext = new ViewComponentManager.FragmentContextWrapper( fragmentContext, this );
			contextInjected  = s9.a_2.a( super.w() );
		}
	}

	@Override
	public final Context
	  w()
	{
		// Returns null only when there is no raw context and contextInjected is false.
		if( super.w() == null && !contextInjected )
		{
			return null;
		}
		injectComponent();
		return componentContext;
	}
}
